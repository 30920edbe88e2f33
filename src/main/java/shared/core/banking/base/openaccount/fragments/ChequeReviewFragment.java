package shared.core.banking.base.openaccount.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norledex.android.mobi.selrora.types.OAChequeImage;

/**
 * Shows the captured cheque picture for review; the host's retake goes through its Listener.
 */
public class ChequeReviewFragment extends Fragment {

    public interface Listener {
        void onRetakeRequested();
    }

    public Listener listener;
    public OAChequeImage chequeImage;
    /** True for a single applicant's front or back, false for a joint applicant's. */
    public boolean isFrontOrBack;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageView imageView = new ImageView(inflater.getContext());
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Without a picture file there is nothing to show, and the host offers a retake.
        if (chequeImage != null && chequeImage.filepath != null) {
            Bitmap bitmap = chequeImage.getBitmap();
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
        return imageView;
    }
}
