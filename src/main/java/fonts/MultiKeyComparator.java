/*
 * Compares values in the mode set by the constructor: kind 0 treats both arguments as byte arrays,
 * and any other kind casts them to oa.a0_2.c_2 and compares their a() values with compareTo.
 */
package fonts;

import java.util.Comparator;

public final class MultiKeyComparator implements Comparator {

	public final int kind;

	public MultiKeyComparator(int kind) {
		this.kind = kind;
	}

	@Override
	public final int compare(Object o1, Object o2) {
		switch (kind) {
			case 0: {
				// Byte arrays: shorter first, then byte by byte
				byte[] bArr = (byte[]) o1;
				byte[] bArr2 = (byte[]) o2;
				if (bArr.length != bArr2.length) {
					return bArr.length - bArr2.length;
				}
				for (int i = 0; i < bArr.length; i++) {
					if (bArr[i] != bArr2[i]) {
						// Bytes compare as signed values, so 0x80 (-128) sorts before 0x01, and
						// the difference cannot overflow an int.
						return bArr[i] - bArr2[i];
					}
				}
				return 0;
			}

			default: {
				oa.a0_2.c_2 first = (oa.a0_2.c_2) o1;
				oa.a0_2.c_2 second = (oa.a0_2.c_2) o2;
				return first.a().compareTo(second.a());
			}
		}
	}

}
