// Stand-in for JAVE's MultimediaInfo (not served for support library 28).
package it.sauronsoftware.jave;

public class MultimediaInfo {
    private final long duration;

    MultimediaInfo(long duration) {
        this.duration = duration;
    }

    /** Duration in milliseconds. */
    public long getDuration() {
        return duration;
    }
}
