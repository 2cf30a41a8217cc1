/*
 * Persists and reads back seven cached entity kinds through one RoomDatabase. The constructor
 * builds each insertion adapter once. Each insertX method hands its entity and adapter to insert,
 * which wraps the single-row write in its own transaction. Each getX method passes a `select *`
 * query and a lambda to queryAll, which walks the cursor while the lambda rebuilds one entity per
 * row from named columns. Writes and reads must agree: the columns bound in each bind are the ones
 * text, number, rowId and categoryId later look up by name.
 */
package com.quarilin.request.DB;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.quarilin.request.ConvertType;
import com.quarilin.request.models.Banner;
import com.quarilin.request.models.Category;
import com.quarilin.request.models.CategoryID;
import com.quarilin.request.models.HotDeal;
import com.quarilin.request.models.New;
import com.quarilin.request.models.Recomend;
import com.quarilin.request.models.Section;
import com.quarilin.request.models.Visit;

import java.util.ArrayList;
import java.util.List;

/**
 * OfferDao over OfferDB, written in the form Room's compiler gives it: one insertion adapter per
 * entity, values bound as parameters, and each `select *` read back column by column, with the
 * CategoryID column going through ConvertType.
 */
@SuppressWarnings("unchecked")
public class OfferDao_Impl implements OfferDao {
  /**
   * Shared by every adapter and by insert and queryAll, so all reads and writes go through this
   * one database.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every HotDeal insert; the other adapter fields
   * below follow the same pattern for their entity.
   */
  private final EntityInsertionAdapter __insertionAdapterOfHotDeal;

  private final EntityInsertionAdapter __insertionAdapterOfVisit;

  private final EntityInsertionAdapter __insertionAdapterOfSection;

  private final EntityInsertionAdapter __insertionAdapterOfRecomend;

  private final EntityInsertionAdapter __insertionAdapterOfCategory;

  private final EntityInsertionAdapter __insertionAdapterOfBanner;

  private final EntityInsertionAdapter __insertionAdapterOfNew;

  /**
   * Only builds the seven adapters against the given database; nothing is written until an insert
   * method runs.
   */
  public OfferDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Each adapter pairs a SQL string with a bind method; the ? placeholders are numbered from 1
    // in the order of the column list, so the bind indices must follow that list exactly.
    this.__insertionAdapterOfHotDeal = new EntityInsertionAdapter<HotDeal>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a fresh entity gets a rowid chosen by SQLite
        // while a nonzero id is kept; OR ABORT makes a clash with an existing id fail the
        // statement instead of replacing the row.
        return "INSERT OR ABORT INTO `HotDeal`(`id`,`_id`,`description`,`category_id`,`type`,`type_value`,`logo`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, HotDeal value) {
        // The public id field is bound as it is; 0 is the value nullif maps to NULL.
        stmt.bindLong(1, value.id);
        bindText(stmt, 2, value.getId());
        bindText(stmt, 3, value.getDescription());
        // The CategoryID object is flattened to text by ConvertType and rebuilt by categoryId when
        // the row is read.
        bindText(stmt, 4, ConvertType.categoryIdToString(value.getCategory_id()));
        // The boolean is stored as 1 or 0, and the readers turn any nonzero number back into true.
        stmt.bindLong(5, value.isType() ? 1 : 0);
        stmt.bindLong(6, value.getType_value());
        bindText(stmt, 7, value.getLogo());
      }
    };
    this.__insertionAdapterOfVisit = new EntityInsertionAdapter<Visit>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Visit`(`id`,`_id`,`name`,`logo`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Visit value) {
        stmt.bindLong(1, value.id);
        bindText(stmt, 2, value.get_id());
        bindText(stmt, 3, value.getName());
        bindText(stmt, 4, value.getLogo());
      }
    };
    this.__insertionAdapterOfSection = new EntityInsertionAdapter<Section>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Section`(`id`,`_id`,`name`,`logo`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Section value) {
        stmt.bindLong(1, value.id);
        bindText(stmt, 2, value.get_id());
        bindText(stmt, 3, value.getName());
        bindText(stmt, 4, value.getLogo());
      }
    };
    this.__insertionAdapterOfRecomend = new EntityInsertionAdapter<Recomend>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Recomend`(`id`,`_id`,`description`,`category_id`,`type`,`type_value`,`logo`,`uptime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Recomend value) {
        stmt.bindLong(1, value.id);
        bindText(stmt, 2, value.get_id());
        bindText(stmt, 3, value.getDescription());
        bindText(stmt, 4, ConvertType.categoryIdToString(value.getCategory_id()));
        stmt.bindLong(5, value.isType() ? 1 : 0);
        stmt.bindLong(6, value.getType_value());
        bindText(stmt, 7, value.getLogo());
        bindText(stmt, 8, value.getUptime());
      }
    };
    this.__insertionAdapterOfCategory = new EntityInsertionAdapter<Category>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Category`(`id`,`location`,`_id`,`name`,`logo`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Category value) {
        stmt.bindLong(1, value.id);
        bindText(stmt, 2, value.getLocation());
        bindText(stmt, 3, value.get_id());
        bindText(stmt, 4, value.getName());
        bindText(stmt, 5, value.getLogo());
      }
    };
    this.__insertionAdapterOfBanner = new EntityInsertionAdapter<Banner>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `Banner`(`id`,`_id`,`name`,`description`,`Image`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Banner value) {
        stmt.bindLong(1, value.id);
        bindText(stmt, 2, value.get_id());
        bindText(stmt, 3, value.getName());
        bindText(stmt, 4, value.getDescription());
        bindText(stmt, 5, value.getImage());
      }
    };
    this.__insertionAdapterOfNew = new EntityInsertionAdapter<New>(__db) {
      @Override
      public String createQuery() {
        // In this table type_value comes before type, unlike HotDeal and Recomend, and the bind
        // indices below follow that order.
        return "INSERT OR ABORT INTO `New`(`id`,`_id`,`description`,`type_value`,`type`,`logo`,`category_id`,`uptime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, New value) {
        stmt.bindLong(1, value.id);
        bindText(stmt, 2, value.get_id());
        bindText(stmt, 3, value.getDescription());
        stmt.bindLong(4, value.getType_value());
        stmt.bindLong(5, value.getType() ? 1 : 0);
        bindText(stmt, 6, value.getLogo());
        bindText(stmt, 7, ConvertType.categoryIdToString(value.getCategory_id()));
        bindText(stmt, 8, value.getUptime());
      }
    };
  }

  /**
   * Writes SQL NULL for a null string instead of handing null to bindString, so missing optional
   * fields become NULL columns.
   */
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  /**
   * setTransactionSuccessful is reached only if the insert returns normally; when it throws,
   * endTransaction in finally rolls the write back and the exception still reaches the caller.
   */
  private void insert(EntityInsertionAdapter adapter, Object entity) {
    __db.beginTransaction();
    try {
      adapter.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Each insert method is a one-line handoff to insert, so all of them share its transaction and
   * failure handling.
   */
  @Override
  public void insertHotDeals(HotDeal hotDeal) {
    insert(__insertionAdapterOfHotDeal, hotDeal);
  }

  @Override
  public void insertVisit(Visit mVisit) {
    insert(__insertionAdapterOfVisit, mVisit);
  }

  @Override
  public void insertSection(Section mSection) {
    insert(__insertionAdapterOfSection, mSection);
  }

  @Override
  public void insertRecommends(Recomend recomend) {
    insert(__insertionAdapterOfRecomend, recomend);
  }

  @Override
  public void insertCategory(Category mCategory) {
    insert(__insertionAdapterOfCategory, mCategory);
  }

  @Override
  public void insertBanner(Banner mBanner) {
    insert(__insertionAdapterOfBanner, mBanner);
  }

  @Override
  public void insertNew(New mNew) {
    insert(__insertionAdapterOfNew, mNew);
  }

  /** Reads a whole table; each row is turned into its entity by the reader. */
  private <T> List<T> queryAll(String _sql, RowReader<T> reader) {
    // Zero arguments are declared because none of the query strings carry placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The list is sized to the cursor's row count, so 12 rows give capacity 12 and adding never
      // grows it.
      final List<T> _result = new ArrayList<T>(_cursor.getCount());
      // The cursor starts before the first row, so an empty table skips the loop and returns an
      // empty list.
      while (_cursor.moveToNext()) {
        _result.add(reader.read(_cursor));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Turns the cursor's current row into one entity; queryAll moves the cursor and the reader only
   * reads it.
   */
  private interface RowReader<T> {
    T read(Cursor c);
  }

  /**
   * Lookup is by name, so the column order in the table does not matter, but a missing column
   * makes getColumnIndexOrThrow throw IllegalArgumentException.
   */
  private static String text(Cursor c, String column) {
    return c.getString(c.getColumnIndexOrThrow(column));
  }

  private static long number(Cursor c, String column) {
    return c.getLong(c.getColumnIndexOrThrow(column));
  }

  /**
   * Read as int to match the entities' int id field, although the inserts bind it as a long.
   */
  private static int rowId(Cursor c) {
    return c.getInt(c.getColumnIndexOrThrow("id"));
  }

  /**
   * Reverses the ConvertType.categoryIdToString step done in the HotDeal, Recomend and New
   * adapters.
   */
  private static CategoryID categoryId(Cursor c) {
    return ConvertType.toCategoryId(text(c, "category_id"));
  }

  @Override
  public List<HotDeal> getHotDeals() {
    return queryAll("select * from HotDeal", c -> {
      // Arguments follow HotDeal's constructor order, not the column order; type is rebuilt from
      // its stored 1 or 0.
      HotDeal _item = new HotDeal(text(c, "_id"), text(c, "description"), categoryId(c),
          number(c, "type") != 0, number(c, "type_value"), text(c, "logo"));
      // The generated rowid is not a constructor parameter, so it is copied onto the public field
      // afterwards; a later insert of this same object then binds that id instead of 0.
      _item.id = rowId(c);
      return _item;
    });
  }

  @Override
  public List<Visit> getAllVisit() {
    return queryAll("select * from Visit", c -> {
      Visit _item = new Visit(text(c, "_id"), text(c, "name"), text(c, "logo"));
      _item.id = rowId(c);
      return _item;
    });
  }

  @Override
  public List<Section> getAllSection() {
    return queryAll("select * from Section", c -> {
      Section _item = new Section(text(c, "_id"), text(c, "name"), text(c, "logo"));
      _item.id = rowId(c);
      return _item;
    });
  }

  @Override
  public List<Recomend> getAllRecommentes() {
    return queryAll("select * from Recomend", c -> {
      Recomend _item = new Recomend(text(c, "_id"), text(c, "description"), categoryId(c),
          number(c, "type") != 0, number(c, "type_value"), text(c, "logo"), text(c, "uptime"));
      _item.id = rowId(c);
      return _item;
    });
  }

  @Override
  public List<Category> getCategories() {
    return queryAll("select * from Category", c -> {
      Category _item = new Category(text(c, "location"), text(c, "_id"), text(c, "name"), text(c, "logo"));
      _item.id = rowId(c);
      return _item;
    });
  }

  @Override
  public List<Banner> getBanner() {
    return queryAll("select * from Banner", c -> {
      Banner _item = new Banner(text(c, "_id"), text(c, "name"), text(c, "description"), text(c, "Image"));
      _item.id = rowId(c);
      return _item;
    });
  }

  @Override
  public List<New> getNew() {
    return queryAll("select * from New", c -> {
      // New's constructor takes type_value before type, the reverse of HotDeal and Recomend.
      New _item = new New(text(c, "_id"), text(c, "description"), number(c, "type_value"),
          number(c, "type") != 0, text(c, "logo"), categoryId(c), text(c, "uptime"));
      _item.id = rowId(c);
      return _item;
    });
  }
}
