/*
 * Contract for applying an object to a MediaExtractor, which may throw IOException, or to a
 * MediaMetadataRetriever.
 */
package app.media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaConfigurer {

  void applyToExtractor(MediaExtractor extractor, Object object) throws IOException;

  void applyToRetriever(MediaMetadataRetriever retriever, Object object);

}
