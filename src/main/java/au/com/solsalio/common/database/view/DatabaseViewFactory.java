/*
 * Factory contract that creates DatabaseColumn and DatabaseTable objects from names and column
 * attributes.
 */
package au.com.solsalio.common.database.view;

public abstract interface DatabaseViewFactory
{
  public abstract DatabaseColumn getNewColumn(String name, int type, int length, boolean primaryKey, boolean autoIncrement, boolean notNull);

  public abstract DatabaseTable getNewTable(String name);
}
