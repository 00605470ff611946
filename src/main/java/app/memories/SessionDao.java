package app.memories;

/**
 * getSession takes the chat id first and the user uid second. findByChat and insert are the names
 * other callers use for getSession and insertSession.
 */
public interface SessionDao {
    UnreadMessageControl getSession(String chatId, String userUid);

    long insertSession(UnreadMessageControl session);

    default UnreadMessageControl findByChat(String chatId, String userUid) {
        return getSession(chatId, userUid);
    }

    default long insert(UnreadMessageControl session) {
        return insertSession(session);
    }
}
