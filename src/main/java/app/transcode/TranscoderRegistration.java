/*
 * Holds one Glide ResourceTranscoder with the source and target classes it converts between. All
 * three fields are fixed at construction.
 */
package app.transcode;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public final class TranscoderRegistration {
  public final Class fromClass;
  public final Class toClass;
  public final ResourceTranscoder transcoder;

  public TranscoderRegistration(Class fromClass, Class toClass, ResourceTranscoder transcoder) {
    this.fromClass = fromClass;
    this.toClass = toClass;
    this.transcoder = transcoder;
  }
}
