/*
 * Builds one greenDAO session over a shared database. For each of four DAO classes it copies the
 * config that DaoMaster registered, gives the copy an identity scope of the requested type,
 * creates the DAO on that copy, and registers the DAO under an entity class. As a result, each
 * session has its own identity scope, while the master's configs stay as they were.
 */
package app.db;

import com.jalderia.rtcchat.db.Banner;
import com.jalderia.rtcchat.greendao.AuthorizationDao;
import com.jalderia.rtcchat.greendao.BannerDao;
import com.jalderia.rtcchat.greendao.FacetableDao;
import com.jalderia.rtcchat.greendao.adTableDao;

import app.database.AuthorizationEntity;
import app.database.BannerEntity2;
import app.database.CacheEntry;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    public final DaoConfig adTableConfig;
    public final DaoConfig authorizationConfig;
    public final DaoConfig bannerConfig;
    public final DaoConfig facetableConfig;

    public final adTableDao adTableDao;
    public final AuthorizationDao authorizationDao;
    public final BannerDao bannerDao;
    public final FacetableDao facetableDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
                              daoConfigMap) {
        super(db);

        // The config is cloned before initIdentityScope, so the scope is set on this session's
        // copy only; if DaoMaster did not register the class, get returns null and the clone call
        // throws.
        adTableConfig = daoConfigMap.get(adTableDao.class).clone();
        adTableConfig.initIdentityScope(type);

        authorizationConfig = daoConfigMap.get(AuthorizationDao.class).clone();
        authorizationConfig.initIdentityScope(type);

        bannerConfig = daoConfigMap.get(BannerDao.class).clone();
        bannerConfig.initIdentityScope(type);

        facetableConfig = daoConfigMap.get(FacetableDao.class).clone();
        facetableConfig.initIdentityScope(type);

        adTableDao = new adTableDao(adTableConfig, this);
        authorizationDao = new AuthorizationDao(authorizationConfig, this);
        bannerDao = new BannerDao(bannerConfig, this);
        facetableDao = new FacetableDao(facetableConfig, this);

        // registerDao maps each entity class to a DAO, and the session's entity-level calls choose
        // their DAO by looking up the entity's class in this map.
        registerDao(AuthorizationEntity.class, adTableDao);
        registerDao(CacheEntry.class, authorizationDao);
        registerDao(Banner.class, bannerDao);
        registerDao(BannerEntity2.class, facetableDao);
    }

}
