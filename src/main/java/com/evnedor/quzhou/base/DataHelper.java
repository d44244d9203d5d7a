/*
 * Opens the quzhou.db SQLite file through OrmLite and gives a RuntimeExceptionDao for each of its
 * six cache tables. The TABLES array drives both creation and upgrade, so a new cached model must
 * be added there. Existing installs only get a new table once DATABASE_VERSION is raised, because
 * onCreate runs only for a new database.
 */
package com.evnedor.quzhou.base;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.evnedor.quzhou.db.goods.GoodsAreaListModel;
import com.evnedor.quzhou.db.index.StartPageModel;
import com.evnedor.quzhou.db.news.NewsListModel;
import com.evnedor.quzhou.db.news.UserInfoModel;
import com.evnedor.quzhou.db.startpage.OpenPicModel;
import com.evnedor.quzhou.db.userscore.UserScoreList;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.RuntimeExceptionDao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;

/**
 * 本地缓存数据库，各缓存表一张表一个dao
 */
public class DataHelper extends OrmLiteSqliteOpenHelper {

	private static final String DATABASE_NAME = "quzhou.db";
	private static final int DATABASE_VERSION = 1;

	private static final Class<?>[] TABLES = { StartPageModel.class,
			OpenPicModel.class, UserScoreList.class, GoodsAreaListModel.class,
			UserInfoModel.class, NewsListModel.class };

	public DataHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
		try {
			for (Class<?> table : TABLES) {
				TableUtils.createTableIfNotExists(connectionSource, table);
			}
		} catch (SQLException e) {
			// SQLException is checked, but these callbacks cannot throw it, so it is wrapped; a
			// failed table creation then aborts opening the database.
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource,
			int oldVersion, int newVersion) {
		try {
			for (Class<?> table : TABLES) {
				// ignoreErrors true lets the drop continue when a table is missing. Every cached
				// row is lost, and onCreate then rebuilds all tables empty.
				TableUtils.dropTable(connectionSource, table, true);
			}
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
		onCreate(database, connectionSource);
	}

	/**
	 * Each getter returns OrmLite's cached dao for that class, which rethrows SQL errors as
	 * unchecked exceptions.
	 */
	public RuntimeExceptionDao<StartPageModel, String> get_startPage() {
		return getRuntimeExceptionDao(StartPageModel.class);
	}

	public RuntimeExceptionDao<OpenPicModel, String> get_openpic_list() {
		return getRuntimeExceptionDao(OpenPicModel.class);
	}

	public RuntimeExceptionDao<UserScoreList, String> get_userScore() {
		return getRuntimeExceptionDao(UserScoreList.class);
	}

	public RuntimeExceptionDao<GoodsAreaListModel, String> get_goods_area_list() {
		return getRuntimeExceptionDao(GoodsAreaListModel.class);
	}

	public RuntimeExceptionDao<UserInfoModel, String> get_userInfo() {
		return getRuntimeExceptionDao(UserInfoModel.class);
	}

	public RuntimeExceptionDao<NewsListModel, String> get_news_list() {
		return getRuntimeExceptionDao(NewsListModel.class);
	}
}
