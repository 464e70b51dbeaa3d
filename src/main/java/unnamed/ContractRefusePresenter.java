/*
 * Adds nothing to ContractListPresenterImpl: paging, callbacks and end detection are all
 * inherited, giving this tab only a separate type.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;

/**
 * Presenter of the refused-contracts tab: the same paged contract list, asked for with the
 * refused status the screen passes.
 */
public class ContractRefusePresenter extends ContractListPresenterImpl {

    public ContractRefusePresenter(ContractContracts.ContractListView view, LoginUserRepository repository) {
        super(view, repository);
    }
}
