/*
 * Compound view that inflates a cheque layout into itself and shows either a captured cheque
 * bitmap or a blank placeholder, with a button whose text and click handling it exposes. Every
 * constructor calls initViews, so the button and image exist before any setter runs.
 */
package com.norledex.app.modules.movemoney.talvolor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.deprecated.ChequeImage;
import com.norledex.app.R;
import com.norledex.component.button.SecondaryButtonComponent;

public class ChequeView extends RelativeLayout
{
    public ChequeImage chequeImage;
    public SecondaryButtonComponent button;
    public ImageView image;
    
    public ChequeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initViews();
    }
    
    public ChequeView(Context context, @Nullable AttributeSet attrs)
    {
        super(context, attrs);
        initViews();
    }
    
    public ChequeView(Context context)
    {
        super(context);
        initViews();
    }
    
    public final void initViews()
    {
        LayoutInflater.from(getContext()).inflate(R.layout.view_rdc_single_cheque, this);
        button = findViewById(R.id.cheque_button);
        image = findViewById(R.id.cheque_image);
    }
    
    public ChequeImage getChequeImage()
    {
        return chequeImage;
    }
    
    public void setChequeImage(ChequeImage chequeImage)
    {
        // A null image shows the placeholder drawable and also clears the stored chequeImage.
        if (chequeImage != null)
        {
            image.setImageBitmap(chequeImage.getBitmap());
        }
        else
        {
            image.setImageResource(R.drawable.blank_cheque);
        }
        this.chequeImage = chequeImage;
    }
    
    public void setChequeText(String text)
    {
        // The text goes through the button's model rather than being set on a view.
        button.getModel().setText(text);
    }
    
    /**
     * Clicks are routed to the inner button instead of this layout, so only the button responds to
     * the given listener.
     */
    @Override
    public void setOnClickListener(View.OnClickListener listener)
    {
        button.setOnClickListener(listener);
    }
}
