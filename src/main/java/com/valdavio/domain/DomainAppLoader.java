package com.valdavio.domain;

import android.content.Context;
import android.os.AsyncTask;

import au.com.solsalio.common.database.DatabaseSchema;
import au.com.solsalio.common.database.Datastore;
import au.com.solsalio.common.database.exceptions.DatabaseException;
import au.com.solsalio.common.database.interaction.Query;
import au.com.solsalio.common.database.interfaces.ISchemaCreator;
import au.com.solsalio.common.database.view.DatabaseColumn;
import au.com.solsalio.common.database.view.DatabaseTable;
import au.com.solsalio.common.database.view.DatabaseViewFactory;
import au.com.solsalio.common.exceptions.CannotCompleteException;
import au.com.solsalio.common.interfaces.OnProcessComplete;

import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the older app for its launcher, {@link com.valdavio.domain.ui.DomainMain}: it opens the
 * "DOMAIN" datastore that the older managers (DomainDBMgr, SaveSearchMgr, ShortlistMgr) and the
 * saved-search sync adapter read and write, creating its tables on first use, with the columns
 * those classes use. The listener hears on the main thread: onProcessComplete once the store is
 * open, onProcessFailed when it cannot be opened (DomainMain then wipes the database directory
 * and loads again).
 */
public class DomainAppLoader extends AsyncTask<Void, Void, CannotCompleteException>
        implements ISchemaCreator, DatabaseViewFactory
{
	private static final String DATASTORE_NAME = "DOMAIN";
	private static final int TOKEN_LOAD_APP = 0;
	private static final int SCHEMA_VERSION = 1;

	private final Context mContext;
	private final OnProcessComplete mListener;

	public DomainAppLoader(Context context, OnProcessComplete listener)
	{
		mContext = context.getApplicationContext();
		mListener = listener;
	}

	@Override
	protected CannotCompleteException doInBackground(Void... params)
	{
		try {
			// The first statement opens the database, which creates the tables when it is new.
			Datastore.createDataStore(mContext, DATASTORE_NAME, this)
					.executeQuery(new Query("SAVED_SEARCHES", "0")).close();
			return null;
		} catch (DatabaseException | RuntimeException e) {
			return new CannotCompleteException("Cannot open the " + DATASTORE_NAME + " datastore", e);
		}
	}

	@Override
	protected void onPostExecute(CannotCompleteException failure)
	{
		if (failure == null) {
			mListener.onProcessComplete(TOKEN_LOAD_APP, null);
		} else {
			mListener.onProcessFailed(TOKEN_LOAD_APP, failure);
		}
	}

	@Override
	public DatabaseSchema getSchema()
	{
		DatabaseSchema schema = new DatabaseSchema(SCHEMA_VERSION);
		List<DatabaseTable> tables = schema.getTables();
		tables.add(table("SAVED_SEARCHES", "SEARCH_ID", Types.INTEGER, "SEARCH_NAME", Types.VARCHAR,
				"SEARCH_MODE", Types.INTEGER, "SUBURB", Types.VARCHAR, "POSTCODE", Types.VARCHAR,
				"INCLUDE_SURROUNDING_SUBURBS", Types.INTEGER, "MINIMUM_PRICE", Types.INTEGER,
				"MAXIMUM_PRICE", Types.INTEGER, "MINIMUM_BEDS", Types.INTEGER, "MAXIMUM_BEDS", Types.INTEGER,
				"MINIMUM_BATHS", Types.INTEGER, "MAXIMUM_BATHS", Types.INTEGER, "PARKING_COUNT", Types.INTEGER,
				"PROPERTY_TYPE", Types.VARCHAR, "SORT_ORDER", Types.VARCHAR, "IS_SAVED_SEARCH", Types.INTEGER,
				"IS_EMAIL_ALERT_REQUIRED", Types.INTEGER, "IS_CHECKING_FOR_UPDATES", Types.INTEGER,
				"LAST_RUN", Types.INTEGER, "KEYWORDS", Types.VARCHAR, "FEATURES", Types.VARCHAR));
		tables.add(table("SAVED_ADVANCED_SEARCH_OPTIONS", "SEARCH_PK_ID", Types.INTEGER,
				"ADVANCED_KEY", Types.VARCHAR, "ADVANCED_VALUE", Types.VARCHAR));
		tables.add(table("NOTIFICATIONS", "TYPE", Types.INTEGER, "TITLE", Types.VARCHAR,
				"DESCRIPTION", Types.VARCHAR, "TIMESTAMP", Types.INTEGER, "STATUS", Types.INTEGER,
				"ICON", Types.VARCHAR));
		tables.add(table("SAVED_SEARCH_NOTIFICATION", "NOTIFICATION_ID", Types.INTEGER,
				"SAVED_SEARCH_ID", Types.INTEGER));
		tables.add(table("NEW_PROPERTY_REGISTRY", "PROPERTY_ID", Types.INTEGER, "SAVED_SEARCH_ID", Types.INTEGER));
		tables.add(table("RECENT_KEYWORDS", "KEYWORD", Types.VARCHAR, "LAST_UPDATED", Types.INTEGER));
		tables.add(table("PROPERTY_INSPECTION_PLANNER", "PROPERTY_ID", Types.INTEGER, "DATE", Types.INTEGER,
				"SYNC_ID", Types.INTEGER));
		tables.add(table("SHORT_LIST", "PROPERTY_ID", Types.INTEGER, "IS_FAVOURITE", Types.INTEGER));
		tables.add(table("SHORT_LIST_SYNCING", "PROPERTY_ID", Types.INTEGER, "ACTION_DATE", Types.INTEGER,
				"SYNCED", Types.INTEGER, "ACTION", Types.INTEGER, "NOTE", Types.VARCHAR));
		return schema;
	}

	@Override
	public void postCreation()
	{
		// The tables start empty: searches, notifications and the shortlist come from the member.
	}

	/** A table with a PK_ID key and the given columns, as name and java.sql.Types pairs. */
	private DatabaseTable table(String name, Object... columns)
	{
		DatabaseTable table = getNewTable(name);
		table.addColumn(getNewColumn("PK_ID", Types.INTEGER, 0, true, true, true));
		for (int i = 0; i < columns.length; i += 2) {
			table.addColumn(getNewColumn((String) columns[i], (Integer) columns[i + 1], 0, false, false, false));
		}
		return table;
	}

	@Override
	public DatabaseColumn getNewColumn(final String name, final int type, final int length,
			final boolean primaryKey, final boolean autoIncrement, final boolean notNull)
	{
		return new DatabaseColumn() {
			@Override
			public String getName() {
				return name;
			}

			@Override
			public String toSql() {
				return name + (type == Types.INTEGER ? " INTEGER" : " TEXT")
						+ (primaryKey ? " PRIMARY KEY" : "") + (autoIncrement ? " AUTOINCREMENT" : "")
						+ (notNull && !primaryKey ? " NOT NULL" : "");
			}
		};
	}

	@Override
	public DatabaseTable getNewTable(final String name)
	{
		final List<DatabaseColumn> columns = new ArrayList<>();
		return new DatabaseTable() {
			@Override
			public String getName() {
				return name;
			}

			@Override
			public List<DatabaseColumn> getColumns() {
				return columns;
			}

			@Override
			public void addColumn(DatabaseColumn column) {
				columns.add(column);
			}
		};
	}
}
