// Stand-in for com.google.firebase.database.DatabaseError under the name database.DatabaseError: code and
// message as the code reads them, and toException(), of the DatabaseError stand-in it was made from.
package database;

import com.google.firebase.database.DatabaseException;

public class DatabaseError {
    public final int code;
    public final String message;
    public final com.google.firebase.database.DatabaseError source;

    public DatabaseError(com.google.firebase.database.DatabaseError source) {
        this.code = source.getCode();
        this.message = source.getMessage();
        this.source = source;
    }

    public DatabaseException toException() {
        return source.toException();
    }

    @Override
    public String toString() {
        return source.toString();
    }
}
