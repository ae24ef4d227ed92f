/*
 * Unchecked exception for audit-starter failures; Lombok generates the standard constructors.
 */
package digital.nedra.commons.starter.audit.exception;

import lombok.experimental.StandardException;

/**
 * Исключения связанные с логикой работы audit-starter.
 */
@StandardException
public class AuditException extends RuntimeException {

    public AuditException(Throwable cause) {
        // Takes the cause's message, or null when no cause is given.
        this(cause != null ? cause.getMessage() : null, cause);
    }
}
