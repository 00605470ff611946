/*
 * Concrete database class. It builds the SQLite open helper from a DatabaseConfig, reports one
 * auto migration, no auto migration specs and an empty converter list for each accessor type, and
 * names eleven tables for the table tracker. Each of the eleven accessors creates its object on
 * first use, passing this database, and caches it in a volatile field using double-checked locking
 * on this instance. All accessors share that single lock; once a field is set, calls return it
 * without locking.
 */
package com.zalnoren.diarioanime.database;

import openhelper.DatabaseOpenHelper;

import persistence.DatabaseConfig;
import persistence.TableTracker;

import sqlite.OpenHelper;
import sqlite.OpenHelperConfig;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import data.AugmentedSkuDao;
import data.CommentsDao;
import data.DownloadBinding;
import data.FavoritesDao;
import data.FragmentAddAdsBinding;
import data.GenericModal;
import data.MemoriesDao;
import data.NotificationsDao;
import data.OpenHelperDelegate;
import data.PhrasesDao;
import data.RoomMigration;
import data.StateListener;
import data.VotesDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppBaseDatos_Impl extends AppBaseDatos {
    /**
     * Cache fields, one per accessor. Each starts null and is written once, under the lock, by its
     * accessor; volatile lets the unlocked read in an accessor see a fully published object.
     */
    public volatile FavoritesDao favoritesDaoField;
    public volatile NotificationsDao notificationsDaoField;
    public volatile FragmentAddAdsBinding rankingDaoField;
    public volatile PhrasesDao phrasesDaoField;
    public volatile VotesDao votesDaoField;
    public volatile StateListener waifuVotesDaoField;
    public volatile DownloadBinding followingDaoField;
    public volatile AugmentedSkuDao augmentedSkuDaoField;
    public volatile CommentsDao commentsDaoField;
    public volatile MemoriesDao memoriesDaoField;
    public volatile GenericModal unreadMessagesDaoField;

    @Override
    public OpenHelper createOpenHelper(DatabaseConfig config) {
        // The delegate receives this database; the two fixed strings are passed to
        // DatabaseOpenHelper as given.
        DatabaseOpenHelper openHelper = new DatabaseOpenHelper(config, new OpenHelperDelegate(this), "2bf446833a2000eb1b4808b1e4bbcbfe", "2d7f91df0f2219be4743037d6e5063a1");
        Context context = config.context;
        // Fails fast if the config has no context, before the factory creates anything.
        Intrinsics.checkNotNullParameter(context, "context");
        OpenHelperConfig helperConfig = new OpenHelperConfig(context, config.name, openHelper, false, false);
        // The factory held in the config, not this class, decides which OpenHelper is returned.
        return config.openHelperFactory.create(helperConfig);
    }

    /**
     * Ignores its map argument and returns a new list holding one RoomMigration with arguments 12,
     * 13 and 9.
     */
    @Override
    public List getAutoMigrations(LinkedHashMap linkedHashMap) {
        ArrayList arrayList = new ArrayList();
        arrayList.add(new RoomMigration(12, 13, 9));
        return arrayList;
    }

    /**
     * Returns a new empty set on each call, so no auto migration spec is registered.
     */
    @Override
    public Set getAutoMigrationSpecs() {
        return new HashSet();
    }

    /**
     * Builds a new map on each call that lists all eleven accessor return types, each mapped to an
     * empty list, so no type has any entry in its list.
     */
    @Override
    public Map getTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(AugmentedSkuDao.class, Collections.emptyList());
        hashMap.put(CommentsDao.class, Collections.emptyList());
        hashMap.put(MemoriesDao.class, Collections.emptyList());
        hashMap.put(GenericModal.class, Collections.emptyList());
        hashMap.put(FavoritesDao.class, Collections.emptyList());
        hashMap.put(NotificationsDao.class, Collections.emptyList());
        hashMap.put(FragmentAddAdsBinding.class, Collections.emptyList());
        hashMap.put(PhrasesDao.class, Collections.emptyList());
        hashMap.put(VotesDao.class, Collections.emptyList());
        hashMap.put(StateListener.class, Collections.emptyList());
        hashMap.put(DownloadBinding.class, Collections.emptyList());
        return hashMap;
    }

    /**
     * Double-checked creation. The first read skips the lock once the field is set. Inside the
     * lock the field is checked again, because another thread may have created the object while
     * this one waited; without that recheck two MemoriesDao objects could be built and one
     * overwritten. The value is copied to a local under the lock and returned from there.
     */
    @Override
    public final MemoriesDao memoriesDao() {
        MemoriesDao memoriesDao;
        if (this.memoriesDaoField != null) {
            return this.memoriesDaoField;
        }
        synchronized (this) {
            if (this.memoriesDaoField == null) {
                this.memoriesDaoField = new MemoriesDao(this);
            }
            memoriesDao = this.memoriesDaoField;
        }
        return memoriesDao;
    }

    /**
     * Same pattern as memoriesDao, caching a FavoritesDao built with this database.
     */
    @Override
    public final FavoritesDao favoritesDao() {
        FavoritesDao favoritesDao;
        if (this.favoritesDaoField != null) {
            return this.favoritesDaoField;
        }
        synchronized (this) {
            if (this.favoritesDaoField == null) {
                this.favoritesDaoField = new FavoritesDao(this);
            }
            favoritesDao = this.favoritesDaoField;
        }
        return favoritesDao;
    }

    @Override
    public final CommentsDao commentsDao() {
        CommentsDao commentsDao;
        if (this.commentsDaoField != null) {
            return this.commentsDaoField;
        }
        synchronized (this) {
            if (this.commentsDaoField == null) {
                this.commentsDaoField = new CommentsDao(this);
            }
            commentsDao = this.commentsDaoField;
        }
        return commentsDao;
    }

    @Override
    public final AugmentedSkuDao augmentedSkuDao() {
        AugmentedSkuDao augmentedSkuDao;
        if (this.augmentedSkuDaoField != null) {
            return this.augmentedSkuDaoField;
        }
        synchronized (this) {
            if (this.augmentedSkuDaoField == null) {
                this.augmentedSkuDaoField = new AugmentedSkuDao(this);
            }
            augmentedSkuDao = this.augmentedSkuDaoField;
        }
        return augmentedSkuDao;
    }

    /**
     * Same pattern, but the object cached for unreadMessagesDao is a GenericModal.
     */
    @Override
    public final GenericModal unreadMessagesDao() {
        GenericModal genericModal;
        if (this.unreadMessagesDaoField != null) {
            return this.unreadMessagesDaoField;
        }
        synchronized (this) {
            if (this.unreadMessagesDaoField == null) {
                this.unreadMessagesDaoField = new GenericModal(this);
            }
            genericModal = this.unreadMessagesDaoField;
        }
        return genericModal;
    }

    /**
     * followingDao caches a DownloadBinding in the same way.
     */
    @Override
    public final DownloadBinding followingDao() {
        DownloadBinding downloadBinding;
        if (this.followingDaoField != null) {
            return this.followingDaoField;
        }
        synchronized (this) {
            if (this.followingDaoField == null) {
                this.followingDaoField = new DownloadBinding(this);
            }
            downloadBinding = this.followingDaoField;
        }
        return downloadBinding;
    }

    @Override
    public final NotificationsDao notificationsDao() {
        NotificationsDao notificationsDao;
        if (this.notificationsDaoField != null) {
            return this.notificationsDaoField;
        }
        synchronized (this) {
            if (this.notificationsDaoField == null) {
                this.notificationsDaoField = new NotificationsDao(this);
            }
            notificationsDao = this.notificationsDaoField;
        }
        return notificationsDao;
    }

    /**
     * rankingDao caches a FragmentAddAdsBinding in the same way.
     */
    @Override
    public final FragmentAddAdsBinding rankingDao() {
        FragmentAddAdsBinding fragmentAddAdsBinding;
        if (this.rankingDaoField != null) {
            return this.rankingDaoField;
        }
        synchronized (this) {
            if (this.rankingDaoField == null) {
                this.rankingDaoField = new FragmentAddAdsBinding(this);
            }
            fragmentAddAdsBinding = this.rankingDaoField;
        }
        return fragmentAddAdsBinding;
    }

    @Override
    public final PhrasesDao phrasesDao() {
        PhrasesDao phrasesDao;
        if (this.phrasesDaoField != null) {
            return this.phrasesDaoField;
        }
        synchronized (this) {
            if (this.phrasesDaoField == null) {
                this.phrasesDaoField = new PhrasesDao(this);
            }
            phrasesDao = this.phrasesDaoField;
        }
        return phrasesDao;
    }

    @Override
    public final VotesDao votesDao() {
        VotesDao votesDao;
        if (this.votesDaoField != null) {
            return this.votesDaoField;
        }
        synchronized (this) {
            if (this.votesDaoField == null) {
                this.votesDaoField = new VotesDao(this);
            }
            votesDao = this.votesDaoField;
        }
        return votesDao;
    }

    /**
     * waifuVotesDao caches a StateListener in the same way.
     */
    @Override
    public final StateListener waifuVotesDao() {
        StateListener stateListener;
        if (this.waifuVotesDaoField != null) {
            return this.waifuVotesDaoField;
        }
        synchronized (this) {
            if (this.waifuVotesDaoField == null) {
                this.waifuVotesDaoField = new StateListener(this);
            }
            stateListener = this.waifuVotesDaoField;
        }
        return stateListener;
    }

    /**
     * Registers the eleven table names along with two empty maps; a table added without adding its
     * name here is left out of this tracker.
     */
    @Override
    public final TableTracker createTableTracker() {
        return new TableTracker(this, new HashMap(0), new HashMap(0), "TblMemorias", "TblFavoritosMegusta", "TblComentariosMegusta", "TblAugmentedSkuDetails", "TblMensajesNoLeidosControl", "TblSiguiendo", "TblNotificaciones", "TblMiRanking", "TblFrases", "TblVotacionAnimesTemporada", "TblWaifuVotes");
    }
}
