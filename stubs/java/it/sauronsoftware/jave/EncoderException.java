// Stand-in for JAVE's EncoderException (not served for support library 28).
package it.sauronsoftware.jave;

public class EncoderException extends Exception {
    public EncoderException(String message, Throwable cause) {
        super(message, cause);
    }
}
