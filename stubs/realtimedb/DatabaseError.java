// Stand-in for com.google.firebase.database.DatabaseError under the name realtimedb.DatabaseError, as the code
// reads it: message is the message of the DatabaseError stand-in it was made from.
package realtimedb;

public class DatabaseError {
    public final String message;
    public final com.google.firebase.database.DatabaseError source;

    public DatabaseError(com.google.firebase.database.DatabaseError source) {
        this.message = source.getMessage();
        this.source = source;
    }

    @Override
    public String toString() {
        return source.toString();
    }
}
