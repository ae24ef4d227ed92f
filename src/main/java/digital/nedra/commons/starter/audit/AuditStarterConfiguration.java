/*
 * Spring configuration that switches on the audit starter: it scans its own package for
 * components, binds AuditProperties and loads audit.properties from the classpath as UTF-8. After
 * construction it asks AuditPropertiesResolver for the product name and version. If either is
 * empty it throws an AuditException, which stops the application context from starting.
 */
package digital.nedra.commons.starter.audit;

import digital.nedra.commons.starter.audit.config.AuditProperties;
import digital.nedra.commons.starter.audit.exception.AuditException;
import digital.nedra.commons.starter.audit.service.AuditPropertiesResolver;

import jakarta.annotation.PostConstruct;

import lombok.RequiredArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.PropertySource;

@Slf4j
@Configuration
@ComponentScan
@RequiredArgsConstructor
@EnableConfigurationProperties(AuditProperties.class)
@PropertySource(value = {"classpath:audit.properties"}, encoding = "UTF-8")
public class AuditStarterConfiguration {

    // Injected through the Lombok-generated constructor; it is the only source the start-up check
    // reads.
    private final AuditPropertiesResolver auditPropertiesResolver;

    // Runs once after injection; an exception thrown here fails creation of this bean and so the
    // whole start-up.
    @PostConstruct
    public void init() {
        checkProductProperties();
        // Logged only when both checks have passed.
        log.info("Starter: audit-starter started");
    }

    /**
     * Валидация информации о текущем приложении (имя, версию).
     */
    private void checkProductProperties() {
        // The name is checked before the version, so when both are missing only the name error is
        // reported.
        if (auditPropertiesResolver.getProductName().isEmpty()) {
            throw new AuditException("Ошибка конфигурации audit-starter: название приложения не задано. " +
                    "Настроить название приложения можно несколькими способами:\n" +
                    "1) В application.properties настроить параметр " +
                    "starters.audit.product.name;\n" +
                    "2) Настроить BuildProperties " +
                    "(https://docs.spring.io/spring-boot/docs/current/reference/htmlsingle/#howto.build.generate-info)");
        }
        if (auditPropertiesResolver.getProductVersion().isEmpty()) {
            throw new AuditException("Ошибка конфигурации audit-starter: версия приложения не задана. " +
                    "Настроить версию приложения можно несколькими способами:\n" +
                    "1) В application.properties настроить параметр " +
                    "starters.audit.product.version;\n" +
                    "2) Настроить BuildProperties " +
                    "(https://docs.spring.io/spring-boot/docs/current/reference/htmlsingle/#howto.build.generate-info)");
        }
    }
}
