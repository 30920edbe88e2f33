/*
 * Holds a cross-sell offer as six plain strings: product code, name, attribute and three URLs.
 * setupModel sets all six to empty strings after the base setup, and feedDataWithModel copies all
 * six from another cross-sell before letting the base class apply its part.
 * OpenAccountApplicationProduct.setCrossSell attaches an instance as a child of that product.
 */
package com.norledex.android.mobi.selrora.models;

public class OpenAccountCrossSell extends OABaseModel
{
    private String productCode;
    private String productName;
    private String xsellURL;
    private String detailPageURL;
    private String prodInfoURL;
    private String productAttribute;

    public String getDetailPageURL()
    {
        return detailPageURL;
    }

    public String getProdInfoURL()
    {
        return prodInfoURL;
    }

    public String getProductAttribute()
    {
        return productAttribute;
    }

    public String getProductCode()
    {
        return productCode;
    }

    public String getProductName()
    {
        return productName;
    }

    public String getXsellURL()
    {
        return xsellURL;
    }

    public void setDetailPageURL(String detailPageURL)
    {
        this.detailPageURL = detailPageURL;
    }

    public void setProdInfoURL(String prodInfoURL)
    {
        this.prodInfoURL = prodInfoURL;
    }

    public void setProductAttribute(String productAttribute)
    {
        this.productAttribute = productAttribute;
    }

    public void setProductCode(String productCode)
    {
        this.productCode = productCode;
    }

    public void setProductName(String productName)
    {
        this.productName = productName;
    }

    public void setXsellURL(String xsellURL)
    {
        this.xsellURL = xsellURL;
    }

    @Override
    public void feedDataWithModel(OABaseModel data)
    {
        // The cast fails with ClassCastException unless data is an OpenAccountCrossSell; the
        // string references are shared with the source, and all six are assigned before the base
        // call.
        OpenAccountCrossSell crossSell = (OpenAccountCrossSell) data;
        productCode = crossSell.getProductCode();
        productName = crossSell.getProductName();
        xsellURL = crossSell.getXsellURL();
        detailPageURL = crossSell.getDetailPageURL();
        prodInfoURL = crossSell.getProdInfoURL();
        productAttribute = crossSell.getProductAttribute();

        super.feedDataWithModel(data);
    }

    @Override
    public void setupModel()
    {
        super.setupModel();
        // After setupModel, every getter returns "" rather than null until a setter or
        // feedDataWithModel stores another value.
        productCode = "";
        productName = "";
        xsellURL = "";
        detailPageURL = "";
        prodInfoURL = "";
        productAttribute = "";
    }
}
