package digital.nedra.commons.starter.audit.dto;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * Важность события:
 * <p>
 * LOW - низкое.
 * MEDIUM - среднее.
 * HIGH - высокое.
 */
@Getter
@AllArgsConstructor
public enum Severity {

    /**
     * Codes are 3, 6 and 8, not ordinal positions; read getValue(), not ordinal().
     */
    LOW(3),
    MEDIUM(6),
    HIGH(8);

    final int value;
}
