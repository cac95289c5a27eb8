package au.com.solsalio.common.database.interaction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Rows to insert into one table, each a map of column to value.
 */
public class Insert extends Statement {

    private final List<Map<String, Object>> myRows;

    public Insert(String table, Map<String, Object> row) {
        this(table, Collections.singletonList(row));
    }

    public Insert(String table, List<Map<String, Object>> rows) {
        super(table);
        myRows = new ArrayList<>(rows);
    }

    public List<Map<String, Object>> getRows() {
        return myRows;
    }
}
