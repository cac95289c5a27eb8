package au.com.solsalio.common.database.interaction;

import java.util.ArrayList;
import java.util.List;

public class Statement
{
    // Private Variables --------------------------------------------------------------------------

    private String myTable;
    private List<Join> myJoins;

    // Constructor ------------------------------------------------------------------------------


    public Statement(String table)
    {
        this.myTable = table;
        // The list starts empty, so a statement without joins has an empty list, never null.
        this.myJoins = new ArrayList<>();
    }

    // Public Methods -----------------------------------------------------------------------------

    /**
     * Getter for table name
     * @return String
     */
    public String getTable()
    {
        return myTable;
    }

    /**
     * Getter for Join
     * @return list
     */
    public List<Join> getJoins()
    {
        // This returns the live list, so changes made through it alter this statement's joins.
        return myJoins;
    }

    /**
     * Adds a join
     * @param joins The join to add
     */
    public void addJoins(Join joins)
    {
        // Joins keep the order they were added, and duplicates are kept.
        this.myJoins.add(joins);
    }
}
