/*
 * Unchecked exception for audit code; every constructor delegates to the message-and-cause one.
 */
package digital.nedra.commons.starter.audit.service;

/**
 * Специальное исключение, которое можно выбросить из любой части методов аудита.
 */
public class AuditException extends RuntimeException {

    public AuditException() {
        this(null, null);
    }

    public AuditException(String message) {
        this(message, null);
    }

    public AuditException(Throwable cause) {
        // Copies the cause's message, or uses null when there is no cause.
        this((cause == null ? null : cause.getMessage()), cause);
    }

    public AuditException(String message, Throwable cause) {
        super(message);
        // Skipping initCause on null leaves the cause unset, so it can still be set once later.
        if (cause != null) {
            super.initCause(cause);
        }
    }

}
