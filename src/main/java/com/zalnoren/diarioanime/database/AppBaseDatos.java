/*
 * Declares the app's database type: an abstract SqlDatabase with one accessor per data object, a
 * set of static migration objects and a shared static helper. AppBaseDatos_Impl implements the
 * accessors and caches one instance of each.
 */
package com.zalnoren.diarioanime.database;

import persistence.SqlDatabase;

import com.bumptech.glide.c_2;

import data.AugmentedSkuDao;
import data.CommentsDao;
import data.DownloadBinding;
import data.FavoritesDao;
import data.FragmentAddAdsBinding;
import data.GenericModal;
import data.MemoriesDao;
import data.NotificationsDao;
import data.PhrasesDao;
import data.RoomMigration;
import data.StateListener;
import data.VotesDao;

public abstract class AppBaseDatos extends SqlDatabase {
    public static AppBaseDatos instance;

    public static final c_2 migrationHelper = new c_2(19);
    /**
     * In each RoomMigration, the first two arguments match the numbers in the field name. The
     * third argument runs from 0 to 8 across these nine fields, and AppBaseDatos_Impl continues
     * with 9 for its auto migration.
     */
    public static final RoomMigration MIGRATION_1_8 = new RoomMigration(1, 8, 0);
    public static final RoomMigration MIGRATION_2_8 = new RoomMigration(2, 8, 1);
    public static final RoomMigration MIGRATION_3_8 = new RoomMigration(3, 8, 2);
    public static final RoomMigration MIGRATION_4_8 = new RoomMigration(4, 8, 3);
    public static final RoomMigration MIGRATION_5_8 = new RoomMigration(5, 8, 4);
    public static final RoomMigration MIGRATION_6_8 = new RoomMigration(6, 8, 5);
    public static final RoomMigration MIGRATION_7_8 = new RoomMigration(7, 8, 6);
    public static final RoomMigration MIGRATION_8_9 = new RoomMigration(8, 9, 7);
    public static final RoomMigration MIGRATION_9_10 = new RoomMigration(9, 10, 8);

    public abstract AugmentedSkuDao augmentedSkuDao();

    public abstract CommentsDao commentsDao();

    public abstract MemoriesDao memoriesDao();

    public abstract FavoritesDao favoritesDao();

    /**
     * From here on, some accessor names and return types differ (GenericModal, DownloadBinding,
     * FragmentAddAdsBinding, StateListener); the Impl builds the return type shown here, not a
     * class named after the method.
     */
    public abstract GenericModal unreadMessagesDao();

    public abstract DownloadBinding followingDao();

    public abstract NotificationsDao notificationsDao();

    public abstract FragmentAddAdsBinding rankingDao();

    public abstract PhrasesDao phrasesDao();

    public abstract VotesDao votesDao();

    public abstract StateListener waifuVotesDao();
}
