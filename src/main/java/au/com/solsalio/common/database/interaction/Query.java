package au.com.solsalio.common.database.interaction;

/**
 * A select from one table and its joins, in the parts that SQLiteDatabase.query takes.
 */
public class Query extends Statement {

    private final String[] myColumns;
    private final String myWhere;
    private final String[] myWhereArgs;
    private final String myGroupBy;
    private final String myHaving;
    private final String myOrderBy;

    /** Every column of the rows that match the where clause (null for all rows). */
    public Query(String table, String where) {
        this(table, null, where, null, null, null, null);
    }

    public Query(String table, String[] columns, String where, String[] whereArgs, String groupBy,
                 String having, String orderBy) {
        super(table);
        myColumns = columns;
        myWhere = where;
        myWhereArgs = whereArgs;
        myGroupBy = groupBy;
        myHaving = having;
        myOrderBy = orderBy;
    }

    public String[] getColumns() {
        return myColumns;
    }

    public String getWhere() {
        return myWhere;
    }

    public String[] getWhereArgs() {
        return myWhereArgs;
    }

    /**
     * The select as SQL. With joins and no column list, only this table's columns are selected,
     * so column names stay unique.
     */
    public String toSql() {
        final StringBuilder sql = new StringBuilder("SELECT ");
        if (myColumns == null || myColumns.length == 0) {
            sql.append(getJoins().isEmpty() ? "*" : getTable() + ".*");
        } else {
            for (int i = 0; i < myColumns.length; i++) {
                sql.append(i == 0 ? "" : ", ").append(myColumns[i]);
            }
        }
        sql.append(" FROM ").append(getTable());
        for (Join join : getJoins()) {
            sql.append(' ').append(join.toSql());
        }
        if (myWhere != null) {
            sql.append(" WHERE ").append(myWhere);
        }
        if (myGroupBy != null) {
            sql.append(" GROUP BY ").append(myGroupBy);
        }
        if (myHaving != null) {
            sql.append(" HAVING ").append(myHaving);
        }
        if (myOrderBy != null) {
            sql.append(" ORDER BY ").append(myOrderBy);
        }
        return sql.toString();
    }
}
