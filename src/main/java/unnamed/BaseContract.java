package unnamed;

/**
 * The message-centre contracts (MsgCenter, CompanyNotice, ProjectNotice) under the name the
 * screens use; the same as MessageContracts.
 */
public interface BaseContract extends MessageContracts {
}
