// Stand-in for com.google.firebase.database.DatabaseError under the name app.database.ReadError, as the code
// reads it: message is the message of the DatabaseError stand-in it was made from.
package app.database;

import com.google.firebase.database.DatabaseError;

public class ReadError {
    public final String message;
    public final DatabaseError source;

    public ReadError(DatabaseError source) {
        this.message = source.getMessage();
        this.source = source;
    }

    @Override
    public String toString() {
        return source.toString();
    }
}
