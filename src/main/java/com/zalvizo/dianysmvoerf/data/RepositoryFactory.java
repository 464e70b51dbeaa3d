/*
 * Builds one shared holder for the app's data repositories and hands them out to callers. The
 * constructor runs one init method per repository. Each init method obtains its repository through
 * that repository's own static getInstance() and wires it to newly created data sources through
 * init. Four of them (login user, community, film/TV and home recommend) get both a local and a
 * remote source; the rest get a remote source only. Every getter reads the fields of the factory
 * returned by getInstance(), not of its receiver, so the first getter call builds the factory and
 * runs every init method before any repository is returned. clearAll clears only four of these
 * repositories and leaves the factory itself in place.
 */
package com.zalvizo.dianysmvoerf.data;

import com.zalvizo.dianysmvoerf.data.commonweal.CommonwealDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.commonweal.CommonwealDataRepository;
import com.zalvizo.dianysmvoerf.data.commonweal.CommonwealMoreDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.commonweal.CommonwealMoreDataRepository;
import com.zalvizo.dianysmvoerf.data.community.CommunityRepository;
import com.zalvizo.dianysmvoerf.data.community.local.CommunityLocalDataSource;
import com.zalvizo.dianysmvoerf.data.community.remote.CommunityRemoteDataSource;
import com.zalvizo.dianysmvoerf.data.filmproject.ComingSoonActivityDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.filmproject.ComingSoonActivityDataRepository;
import com.zalvizo.dianysmvoerf.data.filmproject.FilmIntroduceListDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.filmproject.FilmIntroduceListDataRepository;
import com.zalvizo.dianysmvoerf.data.filmproject.FilmprojectNewsDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.filmproject.FilmprojectNewsDataRepository;
import com.zalvizo.dianysmvoerf.data.filmproject.PreviewDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.filmproject.PreviewDataRepository;
import com.zalvizo.dianysmvoerf.data.filmproject.ProjectNewsDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.filmproject.ProjectNewsDataRepository;
import com.zalvizo.dianysmvoerf.data.filmproject.SuccessCaseDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.filmproject.SuccessCaseDataRepository;
import com.zalvizo.dianysmvoerf.data.flim.FilmTVRepository;
import com.zalvizo.dianysmvoerf.data.flim.local.FilmTVDataLocalSource;
import com.zalvizo.dianysmvoerf.data.flim.remote.FilmTVDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.home.filmcircle.CirclesDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.home.filmcircle.CirclesDataRepository;
import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRemoteSource;
import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1DataRepository;
import com.zalvizo.dianysmvoerf.data.home.home_f1.HomeF1LocalDataSource;
import com.zalvizo.dianysmvoerf.data.index.SplashDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.index.SplashDataRepository;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;
import com.zalvizo.dianysmvoerf.data.login.source.local.LoginUserLocalDataSource;
import com.zalvizo.dianysmvoerf.data.login.source.remote.LoginUserRemoteDataSource;
import com.zalvizo.dianysmvoerf.data.mine.AnswerDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.mine.AnswerDataRepository;
import com.zalvizo.dianysmvoerf.data.mine.BusinessCard1DataRemoteSource;
import com.zalvizo.dianysmvoerf.data.mine.BusinessCard1DataRepository;
import com.zalvizo.dianysmvoerf.data.mine.CommunityMesDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.mine.CommunityMesDataRepository;
import com.zalvizo.dianysmvoerf.data.mine.CommunityMesEntryDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.mine.CommunityMesEntryDataRepository;
import com.zalvizo.dianysmvoerf.data.mine.ContractExamineDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.mine.ContractExamineDataRepository;
import com.zalvizo.dianysmvoerf.data.mine.CouponListDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.mine.CouponListDataRepository;
import com.zalvizo.dianysmvoerf.data.mine.CustomerDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.mine.CustomerDataRepository;
import com.zalvizo.dianysmvoerf.data.mine.InvitationManageDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.mine.InvitationManageDataRepository;
import com.zalvizo.dianysmvoerf.data.mine.InvitationPeopleDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.mine.InvitationPeopleDataRepository;
import com.zalvizo.dianysmvoerf.data.mine.MineFragmentDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.mine.MineFragmentDataRepository;
import com.zalvizo.dianysmvoerf.data.mine.ModifBindingPhoneDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.mine.ModifBindingPhoneDataRepository;
import com.zalvizo.dianysmvoerf.data.mine.OpinionDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.mine.OpinionDataRepository;
import com.zalvizo.dianysmvoerf.data.mine.PrivateInfoDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.mine.PrivateInfoDataRepository;
import com.zalvizo.dianysmvoerf.data.mine.RelationDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.mine.RelationDataRepository;
import com.zalvizo.dianysmvoerf.data.mine.ResetPWDDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.mine.ResetPWDDataRepository;
import com.zalvizo.dianysmvoerf.data.mine.ResetUserNameDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.mine.ResetUserNameDataRepository;
import com.zalvizo.dianysmvoerf.data.mine.SettingDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.mine.SettingDataRepository;
import com.zalvizo.dianysmvoerf.data.modular.NoticeMoreDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.modular.NoticeMoreDataRepository;
import com.zalvizo.dianysmvoerf.data.user.BindingPhoneDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.user.BindingPhoneDataRepository;
import com.zalvizo.dianysmvoerf.data.user.LoginDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.user.LoginDataRepository;
import com.zalvizo.dianysmvoerf.data.user.ModifyPWDDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.user.ModifyPWDDataRepository;
import com.zalvizo.dianysmvoerf.data.user.RegisterDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.user.RegisterDataRepository;
import com.zalvizo.dianysmvoerf.data.user.UMAuthDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.user.UMAuthDataRepository;
import com.zalvizo.dianysmvoerf.data.wallte.ContractPayActDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.wallte.ContractPayActDataRepository;
import com.zalvizo.dianysmvoerf.data.wallte.ContractPayDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.wallte.ContractPayDataRepository;
import com.zalvizo.dianysmvoerf.data.wallte.ForgetPayPWDDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.wallte.ForgetPayPWDDataRepository;
import com.zalvizo.dianysmvoerf.data.wallte.ModifyPayPWDDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.wallte.ModifyPayPWDDataRepository;
import com.zalvizo.dianysmvoerf.data.wallte.PutForwardDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.wallte.PutForwardDataRepository;
import com.zalvizo.dianysmvoerf.data.wallte.WallteBillDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.wallte.WallteBillDataRepository;
import com.zalvizo.dianysmvoerf.data.wallte.WallteDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.wallte.WallteDataRepository;
import com.zalvizo.dianysmvoerf.data.web.WebActivtiyDataRemoteSource;
import com.zalvizo.dianysmvoerf.data.web.WebActivtiyDataRepository;

/**
 * Implements ClearAll so callers can clear it like the repositories it holds. Its repository
 * fields are assigned only by the private init methods, and only the constructor calls those, so
 * within this class the fields never change once construction finishes.
 */
public class RepositoryFactory implements ClearAll {

    /**
     * Public and non-final, so any code can read or replace it. If it is set back to null, the
     * next getInstance() call builds a new factory and runs every init method again against
     * whatever each repository's getInstance() then returns.
     */
    public  static RepositoryFactory instance;

    /**
     * Holds a HomeF1DataRepository despite the recommend name. initRecommend sets it,
     * getRecommendDataRepository returns it, and it is the first repository clearAll clears.
     */
    private HomeF1DataRepository recommendDataRepository;
    private CirclesDataRepository circlesDataRepository;
    private PreviewDataRepository previewDataRepository;
    /**
     * The field name uses comingSoonActivity, while the init method and getter use the shorter
     * ComingSoonAct form.
     */
    private ComingSoonActivityDataRepository comingSoonActivityDataRepository;
    private SuccessCaseDataRepository successCaseDataRepository;
    private NoticeMoreDataRepository noticeMoreDataRepository;
    private MineFragmentDataRepository mineFragmentDataRepository;
    private RegisterDataRepository registerDataRepository;
    private ModifyPWDDataRepository modifyPWDDataRepository;
    private CommunityMesEntryDataRepository communityMesEntryDataRepository;
    private CommunityMesDataRepository communityMesDataRepository;
    private ModifBindingPhoneDataRepository modifBindingPhoneDataRepository;
    private RelationDataRepository relationDataRepository;
    private WallteDataRepository wallteDataRepository;
    /**
     * Set by initModifPayPWD, which drops the y that this field and its getter keep.
     */
    private ModifyPayPWDDataRepository modifyPayPWDDataRepository;
    private ForgetPayPWDDataRepository forgetPayPWDDataRepository;
    private WallteBillDataRepository wallteBillDataRepository;
    private PutForwardDataRepository putForwardDataRepository;
    private WebActivtiyDataRepository webActivtiyDataRepository;
    private ContractExamineDataRepository contractExamineDataRepository;
    private BusinessCard1DataRepository businessCard1DataRepository;
    private InvitationManageDataRepository invitationManageDataRepository;
    private InvitationPeopleDataRepository invitationPeopleDataRepository;
    private SettingDataRepository settingDataRepository;
    private BindingPhoneDataRepository bindingPhoneDataRepository;
    private SplashDataRepository splashDataRepository;
    private ResetPWDDataRepository resetPWDDataRepository;
    /**
     * A separate repository from loginUserRepository further down. This one comes from the user
     * package, takes a remote source only, and is not cleared by clearAll.
     */
    private LoginDataRepository loginDataRepository;
    private PrivateInfoDataRepository privateInfoDataRepository;
    private ResetUserNameDataRepository resetUserNameDataRepository;
    private OpinionDataRepository opinionDataRepository;
    private UMAuthDataRepository umAuthDataRepository;
    private CommonwealDataRepository commonwealDataRepository;
    private CommonwealMoreDataRepository commonwealMoreDataRepository;

    /**
     * Distinct from projectNewsDataRepository below, although both types come from the filmproject
     * package. Each has its own init method and getter.
     */
    private FilmprojectNewsDataRepository filmprojectNewsDataRepository;

    /**
     * The m prefix on this field and a few below changes nothing: like every other field here, it
     * is assigned once by its init method and read only by its getter.
     */
    private FilmIntroduceListDataRepository mFilmIntroduceListDataRepository;

    private CouponListDataRepository mCouponListDataRepository;

    private CustomerDataRepository mCustomerDataRepository;

    private ProjectNewsDataRepository projectNewsDataRepository;

    private AnswerDataRepository mAnswerDataRepository;

    private ContractPayDataRepository mContractPayDataRepository;

    private ContractPayActDataRepository mContractPayActDataRepository;

    /**
     * This field and the two below hold the repositories built from both a local and a remote
     * source. They are three of the four that clearAll clears, and their getters are static,
     * unlike most here.
     */
    private CommunityRepository communityRepository;

    private FilmTVRepository filmTVRepository;

    private LoginUserRepository loginUserRepository;

    /**
     * Creates the factory lazily. It checks once, locks on the class object, then checks again
     * inside the lock, so two threads that both saw null build only one factory. For example,
     * threads A and B both find null; A takes the lock and builds; B then enters, finds instance
     * set and skips creation. The first caller pays for every init method in the constructor.
     */
    public static RepositoryFactory getInstance(){
        if (instance == null){
            synchronized (RepositoryFactory.class){
                if (instance == null){
                    // instance is assigned only after the constructor returns, so getInstance()
                    // still sees null while the init methods run. An init method that called any
                    // getter would re-enter this block on the same thread, where the lock is
                    // reentrant, and start building a second factory, recursing without end.
                    instance = new RepositoryFactory();
                }
            }
        }
        // Once instance is set, later calls return here without taking the lock.
        return instance;
    }

    /**
     * Public, so new RepositoryFactory() can also be called directly. Such an object still runs
     * every init method, but its getters and clearAll act on the factory held in instance, not on
     * itself, and its own fields are never read.
     */
    public RepositoryFactory(){
        // Each init call assigns only its own field and reads no other field, so this order
        // carries no data dependency inside the class. initFilm and initCommunity run in the
        // middle, and initLoginUser runs last.
        initRecommend();
        initCircles();
        initPreview();
        initComingSoonAct();
        initSuccessCase();
        initFilm();
        initNoticeMore();
        initMineFragment();
        initCommunity();
        initRegister();
        initModifyPWD();
        initCommunityMesEntry();
        initCommunityMes();
        initModifBindingPhone();
        initRelation();
        initWallte();
        initModifPayPWD();
        initForgetPayPWD();
        initWallteBill();
        initPutForward();
        initWebActivtiy();
        initContractExamine();
        initBusinessCard1();
        initInvitationManage();
        initInvitationPeople();
        initSetting();
        initBindingPhone();
        initSplash();
        initResetPWD();
        initLogin();
        initPrivateInfo();
        initResetUserName();
        initOpinion();
        initUMAuth();
        initCommonweal();
        initCommonwealMore();
        initFilmprojectNews();
        initFilmIntroduceList();
        initCouponList();
        initCustomer();
        initProjectNews();
        initAnswer();
        initContractPay();
        initContractPayAct();
        initLoginUser();
    }

    /**
     * Builds the login-user repository from a fresh local source and a fresh remote source, passed
     * in that order. Keep the order, since init's parameter order is defined by
     * LoginUserRepository.
     */
    private void initLoginUser(){
        loginUserRepository = LoginUserRepository.getInstance();
        loginUserRepository.init(new LoginUserLocalDataSource(),new LoginUserRemoteDataSource());
    }

    /**
     * Static, so callers need no factory reference. The getInstance() call inside builds the
     * factory on first use, which also runs every other init method.
     */
    public static LoginUserRepository getLoginUserRepository(){
        return getInstance().loginUserRepository;
    }

    /**
     * Wires the community repository from its local and remote packages, local source first, the
     * same order as the login-user and film/TV calls.
     */
    private void initCommunity(){
        communityRepository = CommunityRepository.getInstance();
        communityRepository.init(new CommunityLocalDataSource(),new CommunityRemoteDataSource());
    }

    /**
     * Static like the login-user getter, and also reached from clearAll.
     */
    public static CommunityRepository getCommunityRepository(){
        return getInstance().communityRepository;
    }

    /**
     * Fills filmTVRepository from types in the flim package, local source first.
     */
    private void initFilm(){
        filmTVRepository = FilmTVRepository.getInstance();
        filmTVRepository.init(new FilmTVDataLocalSource(),new FilmTVDataRemoteSource());
    }

    /**
     * The getter name keeps the flim spelling of its package. It returns the shared factory's
     * film/TV repository, which clearAll also clears.
     */
    public static FilmTVRepository getFlimTVRepository(){
        return getInstance().filmTVRepository;
    }

    /**
     * Argument order here is remote then local, the reverse of the login-user, community and
     * film/TV init calls. Keep it as written, since the parameter order belongs to
     * HomeF1DataRepository.init.
     */
    private void initRecommend(){
        recommendDataRepository = HomeF1DataRepository.getInstance();
        recommendDataRepository.init(new HomeF1DataRemoteSource(),new HomeF1LocalDataSource());
    }

    /**
     * An instance method, yet it reads through getInstance(), so any receiver gets the shared
     * factory's repository. clearAll relies on this getter for its first step.
     */
    public  HomeF1DataRepository getRecommendDataRepository(){
        return getInstance().recommendDataRepository;
    }

    /**
     * From here down, each init method passes a single remote source, built fresh for that call,
     * to its repository.
     */
    private void initCircles(){
        circlesDataRepository = CirclesDataRepository.getInstance();
        circlesDataRepository.init(new CirclesDataRemoteSource());
    }

    /**
     * Like every non-static getter below, this needs a factory reference to call it, but the value
     * always comes from getInstance().
     */
    public CirclesDataRepository getCirclesDataRepository(){
        return getInstance().circlesDataRepository;
    }

    private void initPreview(){
        previewDataRepository = PreviewDataRepository.getInstance();
        previewDataRepository.init(new PreviewDataRemoteSource());
    }

    public PreviewDataRepository getPreviewDataRepository(){
        return getInstance().previewDataRepository;
    }

    private void initComingSoonAct(){
        comingSoonActivityDataRepository = ComingSoonActivityDataRepository.getInstance();
        comingSoonActivityDataRepository.init(new ComingSoonActivityDataRemoteSource());
    }

    /**
     * Named with the short ComingSoonAct form but returns the comingSoonActivityDataRepository
     * field.
     */
    public ComingSoonActivityDataRepository getComingSoonActDataRepository(){
        return getInstance().comingSoonActivityDataRepository;
    }

    private void initSuccessCase(){
        successCaseDataRepository = SuccessCaseDataRepository.getInstance();
        successCaseDataRepository.init(new SuccessCaseDataRemoteSource());
    }

    public SuccessCaseDataRepository getSuccessCaseDataRepository(){
        return getInstance().successCaseDataRepository;
    }

    private void initNoticeMore(){
        noticeMoreDataRepository = NoticeMoreDataRepository.getInstance();
        noticeMoreDataRepository.init(new NoticeMoreDataRemoteSource());
    }

    public NoticeMoreDataRepository getNoticeMoreDataRepository(){
        return getInstance().noticeMoreDataRepository;
    }

    private void initMineFragment(){
        mineFragmentDataRepository = MineFragmentDataRepository.getInstance();
        mineFragmentDataRepository.init(new MineFragmentDataRemoteSource());
    }

    public MineFragmentDataRepository getMineFragmentDataRepository(){
        return getInstance().mineFragmentDataRepository;
    }

    /**
     * The register, modify-password, binding-phone, reset-password and login repositories come
     * from the user or mine packages. Each is wired only here and is not cleared by clearAll.
     */
    private void initRegister(){
        registerDataRepository = RegisterDataRepository.getInstance();
        registerDataRepository.init(new RegisterDataRemoteSource());
    }

    public RegisterDataRepository getRegisterDataRepository(){
        return getInstance().registerDataRepository;
    }

    private void initModifyPWD(){
        modifyPWDDataRepository = ModifyPWDDataRepository.getInstance();
        modifyPWDDataRepository.init(new ModifyPWDDataRemoteSource());
    }

    public ModifyPWDDataRepository getModifyPWDDataRepository(){
        return getInstance().modifyPWDDataRepository;
    }

    private void initCommunityMesEntry(){
        communityMesEntryDataRepository = CommunityMesEntryDataRepository.getInstance();
        communityMesEntryDataRepository.init(new CommunityMesEntryDataRemoteSource());
    }

    public CommunityMesEntryDataRepository getCommunityMesEntryDataRepository(){
        return getInstance().communityMesEntryDataRepository;
    }

    private void initCommunityMes(){
        communityMesDataRepository = CommunityMesDataRepository.getInstance();
        communityMesDataRepository.init(new CommunityMesDataRemoteSource());
    }

    public CommunityMesDataRepository getCommunityMesDataRepository(){
        return getInstance().communityMesDataRepository;
    }

    private void initModifBindingPhone(){
        modifBindingPhoneDataRepository = ModifBindingPhoneDataRepository.getInstance();
        modifBindingPhoneDataRepository.init(new ModifBindingPhoneDataRemoteSource());
    }

    /**
     * Returns the repository set by initModifBindingPhone. Callers must use this Modif spelling,
     * which differs from the ModifyPWD form used above.
     */
    public ModifBindingPhoneDataRepository getModifBindingPhoneDataRepository(){
        return getInstance().modifBindingPhoneDataRepository;
    }

    private void initRelation(){
        relationDataRepository = RelationDataRepository.getInstance();
        relationDataRepository.init(new RelationDataRemoteSource());
    }

    public RelationDataRepository getRelationDataRepository(){
        return getInstance().relationDataRepository;
    }

    /**
     * The wallte package supplies this repository and the pay-password, bill, put-forward and
     * contract-pay ones below. Each takes only a remote source.
     */
    private void initWallte(){
        wallteDataRepository = WallteDataRepository.getInstance();
        wallteDataRepository.init(new WallteDataRemoteSource());
    }

    public WallteDataRepository getWallteDataRepository(){
        return getInstance().wallteDataRepository;
    }

    private void initModifPayPWD(){
        modifyPayPWDDataRepository = ModifyPayPWDDataRepository.getInstance();
        modifyPayPWDDataRepository.init(new ModifyPayPWDDataRemoteSource());
    }

    /**
     * The getter keeps the y that its init method drops.
     */
    public ModifyPayPWDDataRepository getModifyPayPWDDataRepository(){
        return getInstance().modifyPayPWDDataRepository;
    }

    private void initForgetPayPWD(){
        forgetPayPWDDataRepository = ForgetPayPWDDataRepository.getInstance();
        forgetPayPWDDataRepository.init(new ForgetPayPWDDataRemoteSource());
    }

    public ForgetPayPWDDataRepository getForgetPayPWDDataRepository(){
        return getInstance().forgetPayPWDDataRepository;
    }

    private void initWallteBill(){
        wallteBillDataRepository = WallteBillDataRepository.getInstance();
        wallteBillDataRepository.init(new WallteBillDataRemoteSource());
    }

    public WallteBillDataRepository getWallteBillDataRepository(){
        return getInstance().wallteBillDataRepository;
    }

    private void initPutForward(){
        putForwardDataRepository = PutForwardDataRepository.getInstance();
        putForwardDataRepository.init(new PutForwardDataRemoteSource());
    }

    public PutForwardDataRepository getPutForwardDataRepository(){
        return getInstance().putForwardDataRepository;
    }

    /**
     * The WebActivtiy spelling follows the type and its package name, so the getter must be called
     * by that exact name.
     */
    private void initWebActivtiy(){
        webActivtiyDataRepository = WebActivtiyDataRepository.getInstance();
        webActivtiyDataRepository.init(new WebActivtiyDataRemoteSource());
    }

    public WebActivtiyDataRepository getWebActivtiyDataRepository(){
        return getInstance().webActivtiyDataRepository;
    }

    private void initContractExamine(){
        contractExamineDataRepository = ContractExamineDataRepository.getInstance();
        contractExamineDataRepository.init(new ContractExamineDataRemoteSource());
    }

    public ContractExamineDataRepository getContractExamineDataRepository(){
        return getInstance().contractExamineDataRepository;
    }

    private void initBusinessCard1(){
        businessCard1DataRepository = BusinessCard1DataRepository.getInstance();
        businessCard1DataRepository.init(new BusinessCard1DataRemoteSource());
    }

    public BusinessCard1DataRepository getBusinessCard1DataRepository(){
        return getInstance().businessCard1DataRepository;
    }

    private void initInvitationManage(){
        invitationManageDataRepository = InvitationManageDataRepository.getInstance();
        invitationManageDataRepository.init(new InvitationManageDataRemoteSource());
    }

    public InvitationManageDataRepository getInvitationManageDataRepository(){
        return getInstance().invitationManageDataRepository;
    }

    private void initInvitationPeople(){
        invitationPeopleDataRepository = InvitationPeopleDataRepository.getInstance();
        invitationPeopleDataRepository.init(new InvitationPeopleDataRemoteSource());
    }

    public InvitationPeopleDataRepository getInvitationPeopleDataRepository(){
        return getInstance().invitationPeopleDataRepository;
    }

    private void initSetting(){
        settingDataRepository = SettingDataRepository.getInstance();
        settingDataRepository.init(new SettingDataRemoteSource());
    }

    public SettingDataRepository getSettingDataRepository(){
        return getInstance().settingDataRepository;
    }

    private void initBindingPhone(){
        bindingPhoneDataRepository = BindingPhoneDataRepository.getInstance();
        bindingPhoneDataRepository.init(new BindingPhoneDataRemoteSource());
    }

    public BindingPhoneDataRepository getBindingPhoneDataRepository(){
        return getInstance().bindingPhoneDataRepository;
    }

    private void initSplash(){
        splashDataRepository = SplashDataRepository.getInstance();
        splashDataRepository.init(new SplashDataRemoteSource());
    }

    public SplashDataRepository getSplashDataRepository(){
        return getInstance().splashDataRepository;
    }

    private void initResetPWD(){
        resetPWDDataRepository = ResetPWDDataRepository.getInstance();
        resetPWDDataRepository.init(new ResetPWDDataRemoteSource());
    }

    public ResetPWDDataRepository getResetPWDDataRepository(){
        return getInstance().resetPWDDataRepository;
    }

    /**
     * Fills loginDataRepository, not loginUserRepository. The latter is wired separately by
     * initLoginUser with two sources.
     */
    private void initLogin(){
        loginDataRepository = LoginDataRepository.getInstance();
        loginDataRepository.init(new LoginDataRemoteSource());
    }

    public LoginDataRepository getLoginDataRepository(){
        return getInstance().loginDataRepository;
    }

    private void initPrivateInfo(){
        privateInfoDataRepository = PrivateInfoDataRepository.getInstance();
        privateInfoDataRepository.init(new PrivateInfoDataRemoteSource());
    }

    public PrivateInfoDataRepository getPrivateInfoDataRepository(){
        return getInstance().privateInfoDataRepository;
    }

    private void initResetUserName(){
        resetUserNameDataRepository = ResetUserNameDataRepository.getInstance();
        resetUserNameDataRepository.init(new ResetUserNameDataRemoteSource());
    }

    public ResetUserNameDataRepository getResetUserNameDataRepository(){
        return getInstance().resetUserNameDataRepository;
    }

    private void initOpinion(){
        opinionDataRepository = OpinionDataRepository.getInstance();
        opinionDataRepository.init(new OpinionDataRemoteSource());
    }

    public OpinionDataRepository getOpinionDataRepository(){
        return getInstance().opinionDataRepository;
    }

    /**
     * The UMAuth repository is stored in a field spelled umAuthDataRepository; the getter restores
     * the capital letters.
     */
    private void initUMAuth(){
        umAuthDataRepository = UMAuthDataRepository.getInstance();
        umAuthDataRepository.init(new UMAuthDataRemoteSource());
    }

    public UMAuthDataRepository getUMAuthDataRepository(){
        return getInstance().umAuthDataRepository;
    }

    private void initCommonweal(){
        commonwealDataRepository = CommonwealDataRepository.getInstance();
        commonwealDataRepository.init(new CommonwealDataRemoteSource());
    }

    public CommonwealDataRepository getCommonwealDataRepository(){
        return getInstance().commonwealDataRepository;
    }

    private void initCommonwealMore(){
        commonwealMoreDataRepository = CommonwealMoreDataRepository.getInstance();
        commonwealMoreDataRepository.init(new CommonwealMoreDataRemoteSource());
    }

    public CommonwealMoreDataRepository getCommonwealMoreDataRepository(){
        return getInstance().commonwealMoreDataRepository;
    }

    /**
     * Assigns filmprojectNewsDataRepository only. initProjectNews below fills the separate
     * projectNewsDataRepository with its own remote source type.
     */
    private void initFilmprojectNews(){
        filmprojectNewsDataRepository = FilmprojectNewsDataRepository.getInstance();
        filmprojectNewsDataRepository.init(new FilmprojectNewsDataRemoteSource());
    }

    public FilmprojectNewsDataRepository getFilmprojectNewsDataRepository(){
        return getInstance().filmprojectNewsDataRepository;
    }

    /**
     * The constructor calls initProjectNews after initCustomer, not next to initFilmprojectNews.
     * With no shared state between them, the position has no effect.
     */
    private void initProjectNews(){
        projectNewsDataRepository = ProjectNewsDataRepository.getInstance();
        projectNewsDataRepository.init(new ProjectNewsDataRemoteSource());
    }

    public ProjectNewsDataRepository getProjectNewsDataRepository(){
        return getInstance().projectNewsDataRepository;
    }

    /**
     * Assigns the m-prefixed field; its getter drops the prefix from the method name.
     */
    private void initFilmIntroduceList(){
        mFilmIntroduceListDataRepository = FilmIntroduceListDataRepository.getInstance();
        mFilmIntroduceListDataRepository.init(new FilmIntroduceListDataRemoteSource());
    }

    public FilmIntroduceListDataRepository getFilmIntroduceListDataRepository(){
        return getInstance().mFilmIntroduceListDataRepository;
    }

    private void initCouponList(){
        mCouponListDataRepository = CouponListDataRepository.getInstance();
        mCouponListDataRepository.init(new CouponListDataRemoteSource());
    }

    public CouponListDataRepository getCouponListDataRepository(){
        return getInstance().mCouponListDataRepository;
    }

    private void initCustomer(){
        mCustomerDataRepository = CustomerDataRepository.getInstance();
        mCustomerDataRepository.init(new CustomerDataRemoteSource());
    }

    public CustomerDataRepository getCustomerDataRepository(){
        return getInstance().mCustomerDataRepository;
    }

    private void initAnswer(){
        mAnswerDataRepository = AnswerDataRepository.getInstance();
        mAnswerDataRepository.init(new AnswerDataRemoteSource());
    }

    public AnswerDataRepository getAnswerDataRepository(){
        return getInstance().mAnswerDataRepository;
    }

    /**
     * ContractPay and ContractPayAct are separate repositories with separate remote source types.
     * Each init wires only its own repository.
     */
    private void initContractPay(){
        mContractPayDataRepository = ContractPayDataRepository.getInstance();
        mContractPayDataRepository.init(new ContractPayDataRemoteSource());
    }

    public ContractPayDataRepository getContractPayDataRepository(){
        return getInstance().mContractPayDataRepository;
    }

    private void initContractPayAct(){
        mContractPayActDataRepository = ContractPayActDataRepository.getInstance();
        mContractPayActDataRepository.init(new ContractPayActDataRemoteSource());
    }

    /**
     * The last getter; like the others, it reads the field from the shared factory, not from the
     * receiver.
     */
    public ContractPayActDataRepository getContractPayActDataRepository(){
        return getInstance().mContractPayActDataRepository;
    }

    /**
     * Clears the recommend, login-user, film/TV and community repositories. The other repositories
     * held here keep their state after this call.
     */
    @Override
    public void clearAll() {
        // Goes through getRecommendDataRepository() and the static getters, so this clears the
        // shared factory's repositories even when invoked on a directly constructed factory.
        // instance is left set, so a later getInstance() returns the same factory without
        // rerunning any init method.
        getRecommendDataRepository().clearAll();
        // Cleared after the recommend repository and before the film/TV repository. These four
        // calls do not pass data to one another.
        getLoginUserRepository().clearAll();
        // An exception thrown by any clearAll call here ends this method, so the repositories
        // after it in this sequence are left uncleared.
        getFlimTVRepository().clearAll();
        // The community repository is cleared last. The other repositories held by this factory
        // are untouched here.
        getCommunityRepository().clearAll();
    }
}
