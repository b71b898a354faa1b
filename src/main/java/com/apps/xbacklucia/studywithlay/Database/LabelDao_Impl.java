/*
 * Reads and writes Label rows, always picking a row by its title. Each write statement is prepared
 * once in the constructor and then run through Statements.update. Reads are LiveData lists from
 * Statements.list, built by readLabel, and they refresh when the Label table changes. getOrder
 * narrows such a list down to a single nullable value.
 */
package com.apps.xbacklucia.studywithlay.Database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import androidx.room.SharedSQLiteStatement;

import com.apps.xbacklucia.studywithlay.Label;

import java.util.List;

import static com.apps.xbacklucia.studywithlay.Database.Statements.column;

public final class LabelDao_Impl implements LabelDao {
  private final androidx.room.RoomDatabase database;

  private final SharedSQLiteStatement __preparedStmtOfUpdateColor;

  private final SharedSQLiteStatement __preparedStmtOfUpdateOrder;

  private final SharedSQLiteStatement __preparedStmtOfRenameLabel;

  private final SharedSQLiteStatement __preparedStmtOfSetArchived;

  private final SharedSQLiteStatement __preparedStmtOfInsertLabel;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLabel;

  public LabelDao_Impl(androidx.room.RoomDatabase __db) {
    this.database = __db;
    // In every update statement the new value is the first placeholder and the title the second,
    // matching the order in which the methods below pass them.
    this.__preparedStmtOfUpdateColor = Statements.prepare(__db, "UPDATE Label SET colorId = ? WHERE title = ?");
    this.__preparedStmtOfUpdateOrder = Statements.prepare(__db, "UPDATE Label SET `order` = ? WHERE title = ?");
    // The Session foreign key cascades both updates to the label's sessions.
    this.__preparedStmtOfRenameLabel = Statements.prepare(__db, "UPDATE Label SET title = ? WHERE title = ?");
    this.__preparedStmtOfSetArchived = Statements.prepare(__db, "UPDATE Label SET archived = ? WHERE title = ?");
    // OR ABORT makes a constraint violation fail the statement; the exception leaves
    // Statements.update before the transaction is marked successful, so the transaction is rolled
    // back.
    this.__preparedStmtOfInsertLabel = Statements.prepare(__db, "INSERT OR ABORT INTO `Label` (`title`,`colorId`,`order`,`archived`) VALUES (?,?,?,?)");
    this.__preparedStmtOfDeleteLabel = Statements.prepare(__db, "DELETE FROM Label WHERE title = ?");
  }

  /**
   * Columns are found by name, so the column order of SELECT * does not matter. archived is stored
   * as an integer, and any nonzero value reads as true.
   */
  private static Label readLabel(Cursor _cursor) {
    final Label _item = new Label(_cursor.getString(column(_cursor, "title")), _cursor.getInt(column(_cursor, "colorId")));
    _item.order = _cursor.getInt(column(_cursor, "order"));
    _item.archived = _cursor.getInt(column(_cursor, "archived")) != 0;
    return _item;
  }

  @Override
  public LiveData<List<Label>> getLabels() {
    // Only unarchived labels are returned, sorted by order; the archived list below has no ORDER
    // BY.
    return Statements.list(database, "Label", "SELECT * FROM Label WHERE archived = 0 ORDER BY `order`", LabelDao_Impl::readLabel);
  }

  @Override
  public LiveData<List<Label>> getArchivedLabels() {
    return Statements.list(database, "Label", "SELECT * FROM Label WHERE archived = 1", LabelDao_Impl::readLabel);
  }

  @Override
  public LiveData<Integer> getOrder(String title) {
    // No such label gives null.
    return Transformations.map(Statements.list(database, "Label", "SELECT `order` FROM Label WHERE title = ?",
        _cursor -> _cursor.getInt(0), title), _orders -> _orders.isEmpty() ? null : _orders.get(0));
  }

  @Override
  public void updateColor(String title, int colorId) {
    Statements.update(database, __preparedStmtOfUpdateColor, colorId, title);
  }

  @Override
  public void updateOrder(String title, int order) {
    Statements.update(database, __preparedStmtOfUpdateOrder, order, title);
  }

  @Override
  public void renameLabel(String oldTitle, String newTitle) {
    // newTitle fills SET title and oldTitle the WHERE clause. A title that matches no row changes
    // nothing and raises no error.
    Statements.update(database, __preparedStmtOfRenameLabel, newTitle, oldTitle);
  }

  @Override
  public void setArchived(String title, boolean archived) {
    // Statements.bind stores true as 1 and false as 0.
    Statements.update(database, __preparedStmtOfSetArchived, archived, title);
  }

  @Override
  public void insertLabel(Label label) {
    // The arguments follow the column list of the insert: title, colorId, order, archived.
    Statements.update(database, __preparedStmtOfInsertLabel, label.title, label.colorId, label.order, label.archived);
  }

  @Override
  public void deleteLabel(String title) {
    Statements.update(database, __preparedStmtOfDeleteLabel, title);
  }
}
