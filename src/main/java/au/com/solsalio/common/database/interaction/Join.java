package au.com.solsalio.common.database.interaction;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

/**
 * A table joined to a statement's table on pairs of (table, column) that must be equal.
 */
public class Join {

    public static final int INNER = 1;
    public static final int LEFT_OUTER = 2;

    private final String myTable;
    private final int myType;
    private final List<Pair<Pair<String, String>, Pair<String, String>>> myExpressions = new ArrayList<>();

    /**
     * @param table the joined table
     * @param type {@link #INNER} or {@link #LEFT_OUTER}
     */
    public Join(String table, int type) {
        myTable = table;
        myType = type;
    }

    /**
     * Adds the condition {@code left.first.left.second = right.first.right.second}.
     */
    public void addJoinExpression(Pair<String, String> left, Pair<String, String> right) {
        myExpressions.add(new Pair<>(left, right));
    }

    public String getTable() {
        return myTable;
    }

    /**
     * The join clause, for example
     * {@code LEFT OUTER JOIN B ON A.PK_ID = B.A_ID}.
     */
    public String toSql() {
        final StringBuilder sql = new StringBuilder(myType == LEFT_OUTER ? "LEFT OUTER JOIN " : "INNER JOIN ");
        sql.append(myTable);
        for (int i = 0; i < myExpressions.size(); i++) {
            final Pair<Pair<String, String>, Pair<String, String>> expression = myExpressions.get(i);
            sql.append(i == 0 ? " ON " : " AND ")
                    .append(expression.first.first).append('.').append(expression.first.second)
                    .append(" = ")
                    .append(expression.second.first).append('.').append(expression.second.second);
        }
        return sql.toString();
    }
}
