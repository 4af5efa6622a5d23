// Stand-in for JAVE's Encoder (not served for support library 28; it runs an ffmpeg binary):
// getInfo reads the media's duration with Android's MediaMetadataRetriever.
package it.sauronsoftware.jave;

import android.media.MediaMetadataRetriever;

import java.io.File;

public class Encoder {
    public MultimediaInfo getInfo(File source) throws EncoderException {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(source.getPath());
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return new MultimediaInfo(duration == null ? -1 : Long.parseLong(duration));
        } catch (RuntimeException e) {
            throw new EncoderException("cannot read " + source, e);
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // API 29+ declares IOException here
            }
        }
    }
}
