/*
 * Shows a branch photo in an ImageView. A placeholder drawable is set as soon as the object is
 * created, and setFilePath later swaps in an image file or falls back to the placeholder.
 * generateUrl builds the Google Street View image request for the branch's coordinates, sized to
 * the view.
 */
package com.norledex.connect.findus.tools;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.norledex.android.mobi.banking.deprecated.BadStuff;
import com.norledex.connect.R;
import com.norledex.ebanking.models.BranchLocation;
import com.norledex.tools.basic.DrawingUtils;

import java.io.File;

public class StreetviewImage
{
    public final ImageView      imageView;
    public final BranchLocation branchLocation;

    public StreetviewImage( ImageView imageView, BranchLocation branchLocation )
    {
        super();
        this.imageView = imageView;
        this.branchLocation = branchLocation;

        loadPlaceholder();
    }

    public String generateUrl()
    {
        BranchLocation location = branchLocation;
        location.getAddress();

        View view = imageView;

        // 120dp converted to pixels becomes the requested image height, for example 240 px on a
        // screen with density 2.
        int pitch = DrawingUtils.getPxFromDp( view.getContext(), 120.0F );

        // Width is the view's width when it is laid out and narrower than 640 px, otherwise 640.
        // Example: a 480 px view at density 2 gives "size=480x240&location=" followed by latitude
        // and longitude.
        int size = 640;
        if ( view.getWidth() > 0 && view.getWidth() < 640 )
        {
            size = view.getWidth();
        }
        else
        {
            pitch = pitch * 640 / 640;
        }

        StringBuilder buffer = new StringBuilder( "http://maps.googleapis.com/maps/api/streetview?size=" )
                .append( size ).append( "x" ).append( pitch ).append( "&location=" )
                .append( location.getLocationLatitude() ).append( "," ).append( location.getLocationLongitude() );
        return buffer.toString();
    }

    public void loadPlaceholder()
    {
        // Picks one of two placeholder drawables using a static flag from BadStuff.
        boolean isCIBC = BadStuff.isCIBC();
        if ( isCIBC )
        {
            imageView.setImageResource( R.drawable.background_contact_us );
        }
        else
        {
            imageView.setImageResource( R.drawable.background_contact_us_pcf );
        }
    }

    public void setFilePath( File file )
    {
        // A missing file keeps the placeholder instead of showing an empty image.
        if ( file.exists() )
        {
            imageView.setImageURI( Uri.fromFile( file ) );
        }
        else
        {
            loadPlaceholder();
        }
    }

}
