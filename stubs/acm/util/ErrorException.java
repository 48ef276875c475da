/* Stand-in for the ACM Java library (acm.util.ErrorException), which no registry serves: only what the program calls. */
package acm.util;

/** An unchecked exception that wraps the exception that caused it. */
public class ErrorException extends RuntimeException {
	public ErrorException(Exception cause) {
		super(cause);
	}
}
