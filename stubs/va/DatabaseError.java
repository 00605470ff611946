// Stand-in for com.google.firebase.database.DatabaseError under the name va.DatabaseError: hands each member on
// to the DatabaseError stand-in it was made from.
package va;

import com.google.firebase.database.DatabaseException;

public class DatabaseError {
    public final com.google.firebase.database.DatabaseError source;

    public DatabaseError(com.google.firebase.database.DatabaseError source) {
        this.source = source;
    }

    public String getMessage() {
        return source.getMessage();
    }

    public String getDetails() {
        return source.getDetails();
    }

    public DatabaseException toException() {
        return source.toException();
    }

    @Override
    public String toString() {
        return source.toString();
    }
}
