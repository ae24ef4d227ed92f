package digital.nedra.commons.starter.audit.config;

import lombok.Data;

import org.springframework.boot.context.properties.ConfigurationProperties;

/**
 * Настройки audit-starter (starters.audit.*).
 */
@Data
@ConfigurationProperties(prefix = "starters.audit")
public class AuditProperties {

    private final Product product = new Product();

    /**
     * Информация о текущем приложении: название и версия.
     */
    @Data
    public static class Product {

        private String name;

        private String version;
    }
}
