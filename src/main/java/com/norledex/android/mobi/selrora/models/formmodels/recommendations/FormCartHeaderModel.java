/*
 * Represents the cart header row in a recommendations form, reported as PRODUCT_CART.
 * ProductCardModelBuilder supplies an apply title, a description and two product code lists, which
 * the constructor copies by reference. updateData pulls the currently selected product ids from
 * the requestor returned by SelroRaDelegates. It writes them as a JSON array into the inherited
 * data object under the row's binding key.
 */
package com.norledex.android.mobi.selrora.models.formmodels.recommendations;

import com.norledex.android.mobi.selrora.SelroRaDelegates;
import com.norledex.android.mobi.selrora.models.formmodels.FormRowModelOAO;
import com.norledex.android.mobi.selrora.types.FormRowType;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FormCartHeaderModel extends FormRowModelOAO
{
    private String applyTitle;
    private String description;
    private List<String> originalProductCodesSelected;
    private List<String> selectedProduct;

    public FormCartHeaderModel(ProductCardModelBuilder builder)
    {
        super(builder);
        this.applyTitle = builder.applyTitle;
        this.description = builder.description;
        // The lists are stored as the same objects the builder held, so changes made through
        // either reference show in both.
        this.originalProductCodesSelected = builder.originalProductCodesSelected;
        this.selectedProduct = builder.selectedProduct;
    }

    public String getApplyTitle()
    {
        return applyTitle;
    }

    public String getDescription()
    {
        return description;
    }

    @Override
    public FormRowType getFormRowType()
    {
        return FormRowType.PRODUCT_CART;
    }

    public List<String> getOriginalProductCodesSelected()
    {
        return originalProductCodesSelected;
    }

    public List<String> getSelectedProduct()
    {
        return selectedProduct;
    }

    public void setApplyTitle(String applyTitle)
    {
        this.applyTitle = applyTitle;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    @Override
    public void updateData()
    {
        // All three must be non-null before writing. Without a data object or key there is nowhere
        // to write, and a null selected-products result leaves the stored value untouched.
        if (data != null && binding != null && SelroRaDelegates.getRequestor().getSelectedProducts() != null)
        {
            try
            {
                List prodIds = SelroRaDelegates.getRequestor().getSelectedProductIds();

                // A null id list returns early, so the previous entry under binding stays in
                // place.
                if (prodIds == null)
                {
                    return;
                }

                // The ids become a JSON array. For example, ids A and B give a two-element array
                // that replaces any existing value under binding, since JSONObject.put overwrites
                // the key.
                JSONArray array = new JSONArray(prodIds);

                data.put(binding, array);
            }
            catch (Exception e)
            {
            }
        }
    }

    public static class ProductCardModelBuilder extends FormRowModelBuilder<FormCartHeaderModel, ProductCardModelBuilder>
    {
        private String applyTitle;
        private String description;
        private List<String> originalProductCodesSelected;
        private List<String> selectedProduct;

        /**
         * Takes an output JSONArray in addition to the text type, JSON and content path, and
         * passes all four to FormRowModelBuilder.
         */
        public ProductCardModelBuilder(String textType, JSONObject json, JSONArray output, String contentPath)
        {
            super(textType, json, output, contentPath);
        }

        public FormCartHeaderModel build()
        {
            return new FormCartHeaderModel(this);
        }

        public ProductCardModelBuilder setApplyTitle(String applyTitle)
        {
            this.applyTitle = applyTitle;
            return this;
        }

        public ProductCardModelBuilder setDescription(String description)
        {
            this.description = description;
            return this;
        }

        public ProductCardModelBuilder setOriginalProductCodesSelected(List<String> originalProductCodesSelected)
        {
            this.originalProductCodesSelected = originalProductCodesSelected;
            return this;
        }

        public ProductCardModelBuilder setSelectedProduct(List<String> selectedProduct)
        {
            this.selectedProduct = selectedProduct;
            return this;
        }
    }
}
