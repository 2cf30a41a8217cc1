/*
 * Builds the Room-backed SQLite database for seven offer tables and hands out the single
 * data-access object over it. createOpenHelper wraps a RoomOpenHelper delegate whose callbacks
 * create, drop and check those tables, then asks the configured factory for the platform open
 * helper. createInvalidationTracker watches the same tables so observers learn of changes,
 * clearAllTables empties them in one transaction, and daoInterface lazily builds one OfferDao_Impl
 * bound to this database. The seven table names are repeated in createAllTables, dropAllTables,
 * validateMigration, the tracker and clearAllTables, so adding or renaming a table means editing
 * every one of these lists.
 */
package com.quarilin.request.DB;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete database behind the abstract OfferDB; callers reach tables only through daoInterface.
 */
@SuppressWarnings("unchecked")
public class OfferDB_Impl extends OfferDB {
  /**
   * Volatile so the double-checked read in daoInterface never sees a half-built DAO published by
   * another thread.
   */
  private volatile OfferDao offerDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate receives schema version 18; RoomOpenHelper compares the first hash string with
    // the row stored in room_master_table when an existing file is opened, and the second string
    // is the alternative value it also accepts.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(18) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Every table gets an autoincrement integer id; type and type_value are the only NOT NULL
        // columns, and validateMigration expects exactly these flags, so changing one here means
        // changing it there too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `HotDeal` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `description` TEXT, `category_id` TEXT, `type` INTEGER NOT NULL, `type_value` INTEGER NOT NULL, `logo` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Visit` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `name` TEXT, `logo` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Section` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `name` TEXT, `logo` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Recomend` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `description` TEXT, `category_id` TEXT, `type` INTEGER NOT NULL, `type_value` INTEGER NOT NULL, `logo` TEXT, `uptime` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Category` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `location` TEXT, `_id` TEXT, `name` TEXT, `logo` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Banner` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `name` TEXT, `description` TEXT, `Image` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `New` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `_id` TEXT, `description` TEXT, `type_value` INTEGER NOT NULL, `type` INTEGER NOT NULL, `logo` TEXT, `category_id` TEXT, `uptime` TEXT)");
        // INSERT OR REPLACE keeps a single row in room_master_table, so rerunning creation
        // overwrites the stored hash instead of failing on a duplicate key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"70afb9c9c1a7a11ea39654a71776c2b1\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the seven entity tables are dropped; room_master_table stays, and IF EXISTS lets a
        // partial schema be dropped without error.
        _db.execSQL("DROP TABLE IF EXISTS `HotDeal`");
        _db.execSQL("DROP TABLE IF EXISTS `Visit`");
        _db.execSQL("DROP TABLE IF EXISTS `Section`");
        _db.execSQL("DROP TABLE IF EXISTS `Recomend`");
        _db.execSQL("DROP TABLE IF EXISTS `Category`");
        _db.execSQL("DROP TABLE IF EXISTS `Banner`");
        _db.execSQL("DROP TABLE IF EXISTS `New`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks added through the Room builder and is null when none were
        // added, hence the guard before looping.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set and the invalidation tracker initialised before user callbacks run, so
        // a callback that queries or observes tables finds the database ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations: for each table it builds the expected TableInfo and compares it
      // with what TableInfo.read finds in the file, throwing on the first mismatch so the database
      // never opens with a schema the DAO cannot read.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Column arguments are name, SQL type, notNull and primary-key position; position 1 marks
        // id as the sole key column and 0 means not part of the key. The map size of 7 matches the
        // seven HotDeal columns.
        final HashMap<String, TableInfo.Column> _columnsHotDeal = new HashMap<String, TableInfo.Column>(7);
        _columnsHotDeal.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsHotDeal.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
        _columnsHotDeal.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsHotDeal.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0));
        _columnsHotDeal.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsHotDeal.put("type_value", new TableInfo.Column("type_value", "INTEGER", true, 0));
        _columnsHotDeal.put("logo", new TableInfo.Column("logo", "TEXT", false, 0));
        // Empty foreign-key and index sets mean a table that has gained an index or foreign key on
        // disk fails the equality check below.
        final HashSet<TableInfo.ForeignKey> _foreignKeysHotDeal = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesHotDeal = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoHotDeal = new TableInfo("HotDeal", _columnsHotDeal, _foreignKeysHotDeal, _indicesHotDeal);
        final TableInfo _existingHotDeal = TableInfo.read(_db, "HotDeal");
        // Equality covers table name, columns, foreign keys and indices; for example a migrated
        // HotDeal whose type column allows null would make this throw with both descriptions in
        // the message.
        if (! _infoHotDeal.equals(_existingHotDeal)) {
          throw new IllegalStateException("Migration didn't properly handle HotDeal(com.quarilin.request.models.HotDeal).\n"
                  + " Expected:\n" + _infoHotDeal + "\n"
                  + " Found:\n" + _existingHotDeal);
        }
        final HashMap<String, TableInfo.Column> _columnsVisit = new HashMap<String, TableInfo.Column>(4);
        _columnsVisit.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsVisit.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
        _columnsVisit.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsVisit.put("logo", new TableInfo.Column("logo", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVisit = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVisit = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVisit = new TableInfo("Visit", _columnsVisit, _foreignKeysVisit, _indicesVisit);
        final TableInfo _existingVisit = TableInfo.read(_db, "Visit");
        if (! _infoVisit.equals(_existingVisit)) {
          throw new IllegalStateException("Migration didn't properly handle Visit(com.quarilin.request.models.Visit).\n"
                  + " Expected:\n" + _infoVisit + "\n"
                  + " Found:\n" + _existingVisit);
        }
        final HashMap<String, TableInfo.Column> _columnsSection = new HashMap<String, TableInfo.Column>(4);
        _columnsSection.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsSection.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
        _columnsSection.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsSection.put("logo", new TableInfo.Column("logo", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSection = new TableInfo("Section", _columnsSection, _foreignKeysSection, _indicesSection);
        final TableInfo _existingSection = TableInfo.read(_db, "Section");
        if (! _infoSection.equals(_existingSection)) {
          throw new IllegalStateException("Migration didn't properly handle Section(com.quarilin.request.models.Section).\n"
                  + " Expected:\n" + _infoSection + "\n"
                  + " Found:\n" + _existingSection);
        }
        final HashMap<String, TableInfo.Column> _columnsRecomend = new HashMap<String, TableInfo.Column>(8);
        _columnsRecomend.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsRecomend.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
        _columnsRecomend.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsRecomend.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0));
        _columnsRecomend.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsRecomend.put("type_value", new TableInfo.Column("type_value", "INTEGER", true, 0));
        _columnsRecomend.put("logo", new TableInfo.Column("logo", "TEXT", false, 0));
        _columnsRecomend.put("uptime", new TableInfo.Column("uptime", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecomend = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecomend = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecomend = new TableInfo("Recomend", _columnsRecomend, _foreignKeysRecomend, _indicesRecomend);
        final TableInfo _existingRecomend = TableInfo.read(_db, "Recomend");
        if (! _infoRecomend.equals(_existingRecomend)) {
          throw new IllegalStateException("Migration didn't properly handle Recomend(com.quarilin.request.models.Recomend).\n"
                  + " Expected:\n" + _infoRecomend + "\n"
                  + " Found:\n" + _existingRecomend);
        }
        // Columns are keyed by name, so Category listing location before _id here and in CREATE
        // TABLE is not compared as an order.
        final HashMap<String, TableInfo.Column> _columnsCategory = new HashMap<String, TableInfo.Column>(5);
        _columnsCategory.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsCategory.put("location", new TableInfo.Column("location", "TEXT", false, 0));
        _columnsCategory.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
        _columnsCategory.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsCategory.put("logo", new TableInfo.Column("logo", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCategory = new TableInfo("Category", _columnsCategory, _foreignKeysCategory, _indicesCategory);
        final TableInfo _existingCategory = TableInfo.read(_db, "Category");
        if (! _infoCategory.equals(_existingCategory)) {
          throw new IllegalStateException("Migration didn't properly handle Category(com.quarilin.request.models.Category).\n"
                  + " Expected:\n" + _infoCategory + "\n"
                  + " Found:\n" + _existingCategory);
        }
        final HashMap<String, TableInfo.Column> _columnsBanner = new HashMap<String, TableInfo.Column>(5);
        _columnsBanner.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBanner.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
        _columnsBanner.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsBanner.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        // The key and the column name are compared as written, so Image must keep its capital
        // letter both here and in the CREATE statement.
        _columnsBanner.put("Image", new TableInfo.Column("Image", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBanner = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBanner = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBanner = new TableInfo("Banner", _columnsBanner, _foreignKeysBanner, _indicesBanner);
        final TableInfo _existingBanner = TableInfo.read(_db, "Banner");
        if (! _infoBanner.equals(_existingBanner)) {
          throw new IllegalStateException("Migration didn't properly handle Banner(com.quarilin.request.models.Banner).\n"
                  + " Expected:\n" + _infoBanner + "\n"
                  + " Found:\n" + _existingBanner);
        }
        // type_value is listed before type to mirror the CREATE statement; as with Category, order
        // inside the map does not affect the comparison.
        final HashMap<String, TableInfo.Column> _columnsNew = new HashMap<String, TableInfo.Column>(8);
        _columnsNew.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsNew.put("_id", new TableInfo.Column("_id", "TEXT", false, 0));
        _columnsNew.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsNew.put("type_value", new TableInfo.Column("type_value", "INTEGER", true, 0));
        _columnsNew.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsNew.put("logo", new TableInfo.Column("logo", "TEXT", false, 0));
        _columnsNew.put("category_id", new TableInfo.Column("category_id", "TEXT", false, 0));
        _columnsNew.put("uptime", new TableInfo.Column("uptime", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNew = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNew = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNew = new TableInfo("New", _columnsNew, _foreignKeysNew, _indicesNew);
        final TableInfo _existingNew = TableInfo.read(_db, "New");
        if (! _infoNew.equals(_existingNew)) {
          throw new IllegalStateException("Migration didn't properly handle New(com.quarilin.request.models.New).\n"
                  + " Expected:\n" + _infoNew + "\n"
                  + " Found:\n" + _existingNew);
        }
      }
    }, "70afb9c9c1a7a11ea39654a71776c2b1", "b4dc042d855fe58a7fd965a22a5751f6");
    // The Room configuration supplies context, file name and the helper factory, and the callback
    // built above is attached so creation, opening and migration checks run through it.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These names must match the real table names exactly, or change notifications for that table
    // are never delivered.
    return new InvalidationTracker(this, "HotDeal","Visit","Section","Recomend","Category","Banner","New");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All seven deletes share one transaction; if any throws, setTransactionSuccessful is
      // skipped and endTransaction rolls every delete back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `HotDeal`");
      _db.execSQL("DELETE FROM `Visit`");
      _db.execSQL("DELETE FROM `Section`");
      _db.execSQL("DELETE FROM `Recomend`");
      _db.execSQL("DELETE FROM `Category`");
      _db.execSQL("DELETE FROM `Banner`");
      _db.execSQL("DELETE FROM `New`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The cursor from the checkpoint query is closed at once because only its side effect is
      // needed; VACUUM runs only outside a transaction, since SQLite refuses VACUUM inside one,
      // for example when clearAllTables is called within an outer transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public OfferDao daoInterface() {
    // Fast path without locking once the DAO exists; the second null check inside the lock stops
    // two threads from each building an instance.
    if (offerDao != null) {
      return offerDao;
    } else {
      synchronized(this) {
        if(offerDao == null) {
          // One DAO per database instance, created on first request and reused afterwards.
          offerDao = new OfferDao_Impl(this);
        }
        return offerDao;
      }
    }
  }
}
