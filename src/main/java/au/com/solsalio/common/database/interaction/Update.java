package au.com.solsalio.common.database.interaction;

import java.util.Map;

/**
 * New values for the columns of the rows that match the where clause (null for all rows).
 */
public class Update extends Statement {

    private final Map<String, Object> myValues;
    private final String myWhere;
    private final String[] myWhereArgs;

    public Update(String table, Map<String, Object> values, String where, String[] whereArgs) {
        super(table);
        myValues = values;
        myWhere = where;
        myWhereArgs = whereArgs;
    }

    public Map<String, Object> getValues() {
        return myValues;
    }

    public String getWhere() {
        return myWhere;
    }

    public String[] getWhereArgs() {
        return myWhereArgs;
    }
}
