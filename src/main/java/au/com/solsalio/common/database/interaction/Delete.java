package au.com.solsalio.common.database.interaction;

/**
 * Deletes the rows that match the where clause (null for all rows).
 */
public class Delete extends Statement {

    private final String myWhere;
    private final String[] myWhereArgs;

    public Delete(String table, String where, String[] whereArgs) {
        super(table);
        myWhere = where;
        myWhereArgs = whereArgs;
    }

    public String getWhere() {
        return myWhere;
    }

    public String[] getWhereArgs() {
        return myWhereArgs;
    }
}
