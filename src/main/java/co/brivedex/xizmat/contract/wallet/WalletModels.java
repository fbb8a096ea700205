/*
 * Groups the wallet's data type with its listener type. Members of an interface are implicitly
 * public and static, so WalletModels.WalletTransaction needs no outer instance; the wallet call
 * returns a JSON array of them.
 */
package co.brivedex.xizmat.contract.wallet;

/**
 * Wallet models: one transaction moves money into the wallet (increaseAmount) or out of it
 * (decreaseAmount), in rials.
 */
public interface WalletModels {

    /**
     * Gson fills the fields by name, and a missing amount stays 0.
     */
    class WalletTransaction {

        String time;
        String description;
        long increaseAmount;
        long decreaseAmount;

        public String getTime() {
            return time;
        }

        public String getDescription() {
            return description;
        }

        public long getIncreaseAmount() {
            return increaseAmount;
        }

        public long getDecreaseAmount() {
            return decreaseAmount;
        }
    }

    /**
     * The screen that shows the wallet's transactions.
     */
    interface WalletTransactionListener {
    }
}
