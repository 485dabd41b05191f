// Stands in for the camera library's capture error.
package camera;

public class CaptureException extends Exception {
    private final int code;

    public CaptureException(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() { return code; }
}
