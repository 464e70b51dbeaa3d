package unnamed;

/**
 * The wallet pay contract (PayView/PayPresenter) under the name the screen uses; the same as
 * MineContract2.
 */
public interface CustomerContract extends MineContract2 {
}
