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

	private RuntimeExceptionDao<StartPageModel, String> startPage;
	private RuntimeExceptionDao<OpenPicModel, String> openpic_list;
	private RuntimeExceptionDao<UserScoreList, String> userScore;
	private RuntimeExceptionDao<GoodsAreaListModel, String> goods_area_list;
	private RuntimeExceptionDao<UserInfoModel, String> userInfo;
	private RuntimeExceptionDao<NewsListModel, String> news_list;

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
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource,
			int oldVersion, int newVersion) {
		try {
			for (Class<?> table : TABLES) {
				TableUtils.dropTable(connectionSource, table, true);
			}
		} catch (SQLException e) {
			throw new RuntimeException(e);
		}
		onCreate(database, connectionSource);
	}

	public RuntimeExceptionDao<StartPageModel, String> get_startPage() {
		if (startPage == null) {
			startPage = getRuntimeExceptionDao(StartPageModel.class);
		}
		return startPage;
	}

	public RuntimeExceptionDao<OpenPicModel, String> get_openpic_list() {
		if (openpic_list == null) {
			openpic_list = getRuntimeExceptionDao(OpenPicModel.class);
		}
		return openpic_list;
	}

	public RuntimeExceptionDao<UserScoreList, String> get_userScore() {
		if (userScore == null) {
			userScore = getRuntimeExceptionDao(UserScoreList.class);
		}
		return userScore;
	}

	public RuntimeExceptionDao<GoodsAreaListModel, String> get_goods_area_list() {
		if (goods_area_list == null) {
			goods_area_list = getRuntimeExceptionDao(GoodsAreaListModel.class);
		}
		return goods_area_list;
	}

	public RuntimeExceptionDao<UserInfoModel, String> get_userInfo() {
		if (userInfo == null) {
			userInfo = getRuntimeExceptionDao(UserInfoModel.class);
		}
		return userInfo;
	}

	public RuntimeExceptionDao<NewsListModel, String> get_news_list() {
		if (news_list == null) {
			news_list = getRuntimeExceptionDao(NewsListModel.class);
		}
		return news_list;
	}

	@Override
	public void close() {
		super.close();
		startPage = null;
		openpic_list = null;
		userScore = null;
		goods_area_list = null;
		userInfo = null;
		news_list = null;
	}
}
