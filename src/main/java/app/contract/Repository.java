package app.contract;

/**
 * 数据仓库
 */
public interface Repository {
}
