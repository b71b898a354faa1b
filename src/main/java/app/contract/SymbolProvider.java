package app.contract;

/**
 * 符号提供者
 */
public interface SymbolProvider {
    /**
     * 获取符号
     * @return 符号
     */
    char getSymbol();

    /**
     * 获取 Repository
     * @return Repository
     */
    Repository getRepository();
}
