/*
 * Reads and writes one string in a named RMS record store, opening the store on each call and
 * closing it in a finally block so no call leaves it open.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * A record store of the given name holding one string in its first record.
 */
final class ImeiStore {
    private String name;

    ImeiStore(String name) {
        this.name = name;
    }

    /**
     * Opening with createIfNecessary set makes an empty store on first use, so this returns false
     * instead of throwing.
     */
    final boolean hasImei() throws RecordStoreException {
        RecordStore store = RecordStore.openRecordStore(name, true);
        try {
            return store.getNumRecords() > 0;
        } finally {
            store.closeRecordStore();
        }
    }

    final String readImei() throws RecordStoreException {
        RecordStore store = RecordStore.openRecordStore(name, true);
        try {
            // An empty store has no record 1 and getRecord throws, so hasImei is the check to make
            // first.
            return new String(store.getRecord(1));
        } finally {
            store.closeRecordStore();
        }
    }

    final void writeImei(String imei) throws RecordStoreException {
        RecordStore store = RecordStore.openRecordStore(name, true);
        try {
            byte[] data = imei.getBytes();
            // Overwriting record 1 when it exists keeps repeated writes to a single record.
            if (store.getNumRecords() > 0) {
                store.setRecord(1, data, 0, data.length);
            } else {
                store.addRecord(data, 0, data.length);
            }
        } finally {
            store.closeRecordStore();
        }
    }
}
