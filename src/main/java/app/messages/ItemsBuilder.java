/*
 * Accumulates two lists, items and tags, from Items messages and builds Items values that share
 * those lists. In bitField0, bit 1 (items) and bit 2 (tags) mean the builder holds its own mutable
 * ArrayList for that list. buildPartial wraps an owned list as unmodifiable and clears its bit,
 * and mergeItemList copies a list before appending whenever its bit is clear. b parses from a
 * stream; on failure it merges any partial message carried by the exception, then rethrows.
 */
package app.messages;

import java.util.ArrayList;
import java.util.List;

import v10.n_2;
import v10.q_2;
import v10.u_2;

public final class ItemsBuilder extends v10.i implements u_2{
	@Override
	public final v10.a_2 a() {
		Items itemList = buildPartial();
		itemList.isInitialized();
		return itemList;
	}

	@Override
	public final v10.i b(v10.e_2 codedinputstream, v10.g_2 extensionregistrylite) throws q_2{
		Items itemList = null;
		Items parsedItemList;

		try {
			parsedItemList = new Items(codedinputstream, extensionregistrylite);
		} catch (q_2 exception) {
			itemList = (Items)exception.d;
			throw exception;
		} finally {
			if(itemList != null){
				this.mergeItemList(itemList);
			}
		}

		this.mergeItemList(parsedItemList);
		return this;
	}

	@Override
	public final v10.i c(n_2 message) {
		this.mergeItemList((Items)message);
		return this;
	}

	@Override
	public final Object clone() {
		ItemsBuilder itemList_builder = new ItemsBuilder();
		// mergeItemList calls isEmpty on both lists, so they must be non-null before the merge.
		itemList_builder.items = java.util.Collections.EMPTY_LIST;
		itemList_builder.tags = java.util.Collections.EMPTY_LIST;
		itemList_builder.mergeItemList(this.buildPartial());
		return itemList_builder;
	}

	public final Items buildPartial() {
		Items itemList;
		itemList = new Items(this);
		int i = bitField0;
		if ((i & 1) == 1) {
			// Once wrapped, the list can be shared with the built Items, and clearing the bit
			// forces the next append to work on a fresh copy.
			items = java.util.Collections.unmodifiableList(items);
			bitField0 = (bitField0 & ~1);
		}
		itemList.items = items;
		if ((i & 2) == 2) {
			tags = java.util.Collections.unmodifiableList(tags);
			bitField0 = (bitField0 & ~2);
		}
		itemList.tags = tags;
		return itemList;
	}

	public final void mergeItemList(Items itemList){
		if(itemList == Items.defaultInstance){
			return;
		}

		if (!itemList.items.isEmpty()) {
			// Example: starting empty, merging [a,b] adopts that list by reference with bit 1
			// clear. Merging [c] then copies it into a new ArrayList [a,b], sets bit 1 and
			// appends, giving [a,b,c].
			if (items.isEmpty()) {
				items = itemList.items;
				bitField0 = (bitField0 & ~1);
			} else {
				// copy before appending when the list is still shared
				if ((bitField0 & 1) != 1) {
					items = new ArrayList<>(items);
					bitField0 |= 1;
				}
				items.addAll(itemList.items);
			}
		}

		if (!itemList.tags.isEmpty()) {
			if (tags.isEmpty()) {
				tags = itemList.tags;
				bitField0 = (bitField0 & ~2);
			} else {
				if ((bitField0 & 2) != 2) {
					tags = new ArrayList<>(tags);
					bitField0 |= 2;
				}
				tags.addAll(itemList.tags);
			}
		}

		d = d.b(itemList.unknownFields);
	}

	public int bitField0;
	public List items;
	public List tags;
}
