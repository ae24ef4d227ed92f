/*
 * Resolves the application's product name and version. A configured starters.audit.product value
 * wins, then the matching BuildProperties field, then an empty string. Both getters share one
 * resolve step.
 */
package digital.nedra.commons.starter.audit.service;

import digital.nedra.commons.starter.audit.config.AuditProperties;

import lombok.RequiredArgsConstructor;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.boot.info.BuildProperties;
import org.springframework.stereotype.Component;
import org.springframework.util.StringUtils;

import java.util.Optional;
import java.util.function.Function;

/**
 * Определяет название и версию текущего приложения: из starters.audit.product.*,
 * иначе из BuildProperties, иначе пустая строка.
 */
@Component
@RequiredArgsConstructor
public class AuditPropertiesResolver {

    private final AuditProperties auditProperties;
    private final ObjectProvider<BuildProperties> buildProperties;

    public String getProductName() {
        return resolve(auditProperties.getProduct().getName(), BuildProperties::getName);
    }

    public String getProductVersion() {
        return resolve(auditProperties.getProduct().getVersion(), BuildProperties::getVersion);
    }

    private String resolve(String property, Function<BuildProperties, String> fromBuild) {
        // hasText rejects null, empty and whitespace-only values, so a blank setting such as "  "
        // falls through to build info.
        if (StringUtils.hasText(property)) {
            return property;
        }
        // With no BuildProperties bean, or a null field in it, the result is "". For example, an
        // unset name plus build name build-app gives build-app.
        return Optional.ofNullable(buildProperties.getIfAvailable()).map(fromBuild).orElse("");
    }
}
