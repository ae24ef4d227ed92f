package digital.nedra.commons.starter.audit.dto;

/**
 * Дополнительно к сообщению:
 *
 * @param src   IP адрес пользователя.
 * @param dst   IP адрес сервера.
 * @param shost Имя узла пользователя, с которого происходит подключение к серверу.
 * @param suid  Идентификатор пользователя.
 * @param suser Имя пользователя.
 * @param msg   Сообщение, описывающее событие.
 * @param end   Дата/время завершения события в epoch.
 */
public record Extension(
        String src,
        String dst,
        String shost,
        String suid,
        String suser,
        String msg,
        Long end
) {
}
