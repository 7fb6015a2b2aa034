/*
 * Builds a one-argument callback whose branch is picked by d, with e as an integer argument and f
 * as the captured object. Case 1 inserts the collection in f into the incoming list at index e.
 * Case 3 stamps position e on the selection actions it receives and passes them to the listener of
 * the host in f. Every other value of d runs the virtual-games query for section id e and maps its
 * rows to models. Both constructors fill the same three fields; only their parameter order
 * differs.
 */
package androidx.room;

import runtime.IllegalBranchException;

import app.click.AddSelection;
import app.click.DateUtils;
import app.click.RemoveSelection;
import app.click.ShowDetails;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import be.evvaria.meridianbet.core.api.dto.response.Image;
import be.evvaria.meridianbet.core.room.model.JalsaNoModel;

import converter.ModelConverters;

import kotlin.Unit;


import dbutil.CursorUtil2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import boost.BoostActionListener;
import boost.BoostActionSource;

import database.VirtualGamesDaoImpl;

public final class b_2 implements Function1 {
    public final int d;
    public final int e;
    public final Object f;

    /**
     * The last argument becomes the branch selector d and the first becomes the integer e, so
     * callers must keep this order apart from the second constructor's.
     */
    public b_2(int i, Object obj, int i2) {
        this.d = i2;
        this.e = i;
        this.f = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (d) {
            case 1:
                Collection collection = (Collection) f;
                // The Boolean result is what List.addAll reports, so an empty collection gives
                // false. An index e past the list size makes addAll throw.
                return Boolean.valueOf(((List) obj).addAll(e, collection));
            case 3:
                BoostActionSource host = (BoostActionSource) f;
                DateUtils action = (DateUtils) obj;
                BoostActionListener handler = host.listener;
                // Add and remove actions get position e written into them before forwarding, so
                // the listener learns which row produced them.
                if (action instanceof AddSelection) {
                    AddSelection selection = (AddSelection) action;
                    selection.position = e;
                    handler.onAction.invoke(action);
                } else if (action instanceof RemoveSelection) {
                    RemoveSelection selection2 = (RemoveSelection) action;
                    selection2.position = e;
                    handler.onAction.invoke(action);
                } else {
                    // Only the three action kinds are handled; any other BraraTroAction subtype
                    // throws instead of being ignored.
                    if (!(action instanceof ShowDetails)) {
                        throw new IllegalBranchException(0);
                    }
                    // A details action is forwarded unchanged, without any position.
                    handler.onAction.invoke(action);
                }
                return Unit.INSTANCE;
            default:
                // Values of d other than 1 and 3, such as 0 or 2, all end up in this query branch.
                int i = e;
                VirtualGamesDaoImpl dao = (VirtualGamesDaoImpl) f;
                SQLiteStatement prepare = ((SQLiteConnection) obj).prepare("SELECT * FROM virtual_games where sectionId = ?");
                try {
                    // SQLite placeholders are numbered from 1, so this binds the section id e to
                    // the single question mark.
                    prepare.bindLong(1, i);
                    // Column positions are looked up by name once, before stepping, so each row
                    // below reads by position and does not depend on the SELECT * column order.
                    int columnIndexOrThrow = CursorUtil2.columnIndex(prepare, "id");
                    int columnIndexOrThrow2 = CursorUtil2.columnIndex(prepare, "name");
                    int columnIndexOrThrow3 = CursorUtil2.columnIndex(prepare, "slugUrl");
                    int columnIndexOrThrow4 = CursorUtil2.columnIndex(prepare, "images");
                    int columnIndexOrThrow5 = CursorUtil2.columnIndex(prepare, "favourite");
                    int columnIndexOrThrow6 = CursorUtil2.columnIndex(prepare, "minBet");
                    int columnIndexOrThrow7 = CursorUtil2.columnIndex(prepare, "maxBet");
                    int columnIndexOrThrow8 = CursorUtil2.columnIndex(prepare, "lines");
                    int columnIndexOrThrow9 = CursorUtil2.columnIndex(prepare, "casinoProviderName");
                    int columnIndexOrThrow10 = CursorUtil2.columnIndex(prepare, "casinoProviderId");
                    int columnIndexOrThrow11 = CursorUtil2.columnIndex(prepare, "funMode");
                    int columnIndexOrThrow12 = CursorUtil2.columnIndex(prepare, "displayOrder");
                    int columnIndexOrThrow13 = CursorUtil2.columnIndex(prepare, "rtp");
                    int columnIndexOrThrow14 = CursorUtil2.columnIndex(prepare, "url");
                    int columnIndexOrThrow15 = CursorUtil2.columnIndex(prepare, "sectionId");
                    int columnIndexOrThrow16 = CursorUtil2.columnIndex(prepare, "casinoPageId");
                    ArrayList arrayList = new ArrayList();
                    // Each step moves to the next matching row. When nothing matches, the loop
                    // body never runs and an empty list is returned.
                    while (prepare.step()) {
                        // The id is read without a null check, so a null id comes back as whatever
                        // getLong yields for null.
                        int i3 = (int) prepare.getLong(columnIndexOrThrow);
                        String text = prepare.isNull(columnIndexOrThrow2) ? null : prepare.getText(columnIndexOrThrow2);
                        String text2 = prepare.isNull(columnIndexOrThrow3) ? null : prepare.getText(columnIndexOrThrow3);
                        // The images column is read as text with no null check and parsed into an
                        // Image array.
                        String imagesJson = prepare.getText(columnIndexOrThrow4);
                        ModelConverters converters = dao.converters;
                        Object obj2 = null;
                        Image[] images = (Image[]) new com.google.gson.j_2().d(Image[].class, imagesJson);
                        List listOf = CollectionsKt.emptyList();
                        // A null parse result leaves the empty list in place, so the model never
                        // gets a null images list.
                        if (images != null) {
                            List list = ArraysKt.toList(images);
                            if (list != null) {
                                listOf = list;
                            }
                        }
                        List list2 = listOf;
                        Integer valueOf = prepare.isNull(columnIndexOrThrow5) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow5));
                        // favourite is stored as an integer. Null stays null, 0 becomes false and
                        // any other value becomes true, so 1 or 2 both give true.
                        Boolean valueOf2 = valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0);
                        Double valueOf3 = prepare.isNull(columnIndexOrThrow6) ? null : Double.valueOf(prepare.getDouble(columnIndexOrThrow6));
                        Double valueOf4 = prepare.isNull(columnIndexOrThrow7) ? null : Double.valueOf(prepare.getDouble(columnIndexOrThrow7));
                        Integer valueOf5 = prepare.isNull(columnIndexOrThrow8) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow8));
                        String text3 = prepare.isNull(columnIndexOrThrow9) ? null : prepare.getText(columnIndexOrThrow9);
                        // casinoProviderId is read without a null check, unlike the optional
                        // columns around it.
                        int i4 = (int) prepare.getLong(columnIndexOrThrow10);
                        Integer valueOf6 = prepare.isNull(columnIndexOrThrow11) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow11));
                        // funMode follows the same integer-to-Boolean rule as favourite. obj2
                        // keeps its null start value when the column is null.
                        if (valueOf6 != null) {
                            obj2 = Boolean.valueOf(valueOf6.intValue() != 0);
                        }
                        Integer valueOf7 = prepare.isNull(columnIndexOrThrow12) ? null : Integer.valueOf((int) prepare.getLong(columnIndexOrThrow12));
                        Double valueOf8 = prepare.isNull(columnIndexOrThrow13) ? null : Double.valueOf(prepare.getDouble(columnIndexOrThrow13));
                        // Constructor arguments follow the column lookups in order. sectionId and
                        // casinoPageId are read as plain ints without null checks.
                        arrayList.add(new JalsaNoModel(i3, text, text2, list2, valueOf2, valueOf3, valueOf4, valueOf5, text3, i4, (Boolean) obj2, valueOf7, valueOf8, prepare.isNull(columnIndexOrThrow14) ? null : prepare.getText(columnIndexOrThrow14), (int) prepare.getLong(columnIndexOrThrow15), (int) prepare.getLong(columnIndexOrThrow16)));
                    }
                    // The statement is closed before the list is returned.
                    prepare.close();
                    return arrayList;
                } catch (Throwable th) {
                    // On any failure the statement is still closed, and the original error is
                    // rethrown unchanged.
                    prepare.close();
                    throw th;
                }
        }
    }

    public b_2(Object obj, int i, int i2) {
        this.d = i2;
        this.f = obj;
        this.e = i;
    }
}
