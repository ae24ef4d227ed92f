/*
 * Starts the example application in several configurations and checks what the audit resolver
 * reports, or how startup fails. Every case goes through run, which can register a BuildProperties
 * singleton before the context is created. Contexts are closed by try-with-resources. The cases
 * cover explicit properties, build info alone, build info with a name override, and missing
 * values.
 */
package example;

import digital.nedra.commons.starter.audit.exception.AuditException;
import digital.nedra.commons.starter.audit.service.AuditPropertiesResolver;

import org.junit.jupiter.api.Test;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.boot.info.BuildProperties;
import org.springframework.context.ConfigurableApplicationContext;

import java.util.Properties;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/**
 * Запуск приложения с audit-starter, подключённым через регистрацию автоконфигурации.
 */
class AuditStarterTest {

    private static final String NAME = "--starters.audit.product.name=app";

    @Test
    void startsWithNameAndVersionFromProperties() {
        try (var context = run(null, NAME, "--starters.audit.product.version=1.0")) {
            assertResolved(context, "app", "1.0");
        }
    }

    @Test
    void startsWithBuildPropertiesAndPropertyWins() {
        Properties build = new Properties();
        build.setProperty("name", "build-app");
        build.setProperty("version", "2.0");
        try (var context = run(new BuildProperties(build))) {
            assertResolved(context, "build-app", "2.0");
        }
        // Adding the name argument makes the property override the build name, while the version
        // still comes from build info, giving app and 2.0.
        try (var context = run(new BuildProperties(build), NAME)) {
            assertResolved(context, "app", "2.0");
        }
    }

    @Test
    void failsWithNameMessageFirstThenVersionMessage() {
        // With neither properties nor build info, startup is expected to fail on the name first.
        // Supplying only the name moves the expected failure to the version message.
        assertThatThrownBy(() -> run(null)).rootCause()
                .isInstanceOf(AuditException.class).hasMessageContaining("название приложения не задано");
        assertThatThrownBy(() -> run(null, NAME)).rootCause()
                .isInstanceOf(AuditException.class).hasMessageContaining("версия приложения не задана");
    }

    private static ConfigurableApplicationContext run(BuildProperties build, String... args) {
        SpringApplicationBuilder application = new SpringApplicationBuilder(ExampleApplication.class);
        if (build != null) {
            // An initializer runs before the context refreshes, so the bean is already registered
            // when the resolver's ObjectProvider looks for it.
            application.initializers(context -> context.getBeanFactory().registerSingleton("buildProperties", build));
        }
        return application.run(args);
    }

    private static void assertResolved(ConfigurableApplicationContext context, String name, String version) {
        AuditPropertiesResolver resolver = context.getBean(AuditPropertiesResolver.class);
        assertThat(resolver.getProductName()).isEqualTo(name);
        assertThat(resolver.getProductVersion()).isEqualTo(version);
    }
}
