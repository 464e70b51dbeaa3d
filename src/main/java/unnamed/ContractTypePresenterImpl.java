/*
 * Loads the full list of contract types from LoginUserRepository in one unpaged request. It passes
 * either the list or the error message to the ContractTypeView supplied at construction.
 */
package unnamed;

import com.zalvizo.dianysmvoerf.data.login.ContractType;
import com.zalvizo.dianysmvoerf.data.login.source.LoginUserRepository;

import java.util.List;

public class ContractTypePresenterImpl implements ContractContracts.ContractTypePresenter {

    private LoginUserRepository loginUserRepository;
    private ContractContracts.ContractTypeView contractTypeView;

    /**
     * The first argument is stored as contractTypeView and used by every callback for the
     * presenter's lifetime.
     */
    public ContractTypePresenterImpl(ContractContracts.ContractTypeView statisticsFragment, LoginUserRepository loginUserRepository) {
        this.contractTypeView=statisticsFragment;
        this.loginUserRepository=loginUserRepository;
    }


    @Override
    public void loadContractTypes() {
        loginUserRepository.getContractType(new ResponseCallbacks.BaseCallback<List<ContractType>>() {
            @Override
            public void onSuccess(List<ContractType> contractTypes) {
                contractTypeView.showContractTypes(contractTypes);
            }

            @Override
            public void onError(Throwable e, String code, String error) {
                // ErrorHandler gets the exception and code first; the view gets only the message.
                ErrorHandler.handleError(e, code, error);
                contractTypeView.showLoadError(error);
            }
        });
    }

    @Override
    public void onComplete() {

    }
}
