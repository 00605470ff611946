package app.memories;

/**
 * getSession takes the chat id first and the user uid second.
 */
public interface SessionDao {
    UnreadMessageControl getSession(String chatId, String userUid);

    long insertSession(UnreadMessageControl session);
}
