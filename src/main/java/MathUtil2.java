public class MathUtil2 {
	public static double clampNonNegative (double x) {
		if (x <= 0) return 0;
		return x;
	}

	public static double signum (double x) {
		if (Math.abs (x) < 1e-10) return 0;
		if (x <= 0) return -1;
		return 1;
	}

	public static double stepValue (double x) {	
		if (x <= 0) return 0;
		return 1;
	}

	public static long gcd (long a, long b) {
		long larger = a; long smaller = b;
		if (b > a) {
			larger = b;
			smaller = a; 
		}
		long result = 1;
		for (long l = Math.abs(smaller); l >= 2; --l) {
			if (smaller % l == 0 && larger % l == 0) {
				return l;
			}
		}
		return result;
	}

	public static long lcm (long a,long b) {
		return a*b/gcd (a,b);
	}

	public static Fraction parseFraction (double d_in, 
			int num_dec) throws ParseException {
		int sDec = 0;
		int MAX_DEC = 8;
		String s = Double.toString (d_in);

		decimals: {
			if (s.indexOf('.') != -1) { // a decimal is present
				if (CharUtil.exponentIndex(s) == -1) { // no exponent
					sDec = s.length() - s.indexOf('.') - 1;
					break decimals;
				}
				// exponent placed at the end of the string
				int Exp = Integer.parseInt (s.substring(
						CharUtil.exponentIndex(s) + 1, s.length()));
				if (Exp < 0) { // E power is negative
					sDec = Math.abs(Exp) + (CharUtil.exponentIndex(s) - s.indexOf('.') - 1);
					break decimals;
				}
				// E power is not negative so it does not impact the number of decimals
				s = CharUtil.stripExponent(s);
				if (s.indexOf('.') != -1) break decimals;
				s += DECIMAL_SUFFIX;
				break decimals;
			}
			// a decimal is not present
			s += DECIMAL_SUFFIX;
		}
		if (num_dec > sDec) {
			throw new ParseException (NUM_DEC_ERROR);
		} else if (sDec > MAX_DEC) {			
			throw new ParseException (MAX_DEC_ERROR_1 + 
					MAX_DEC + MAX_DEC_ERROR_2);
		}

		int diff = sDec - num_dec;
		String dPart = s.substring (0, s.length() - num_dec);
		if (!isDigit (dPart.charAt (dPart.length() - 1))) {
			dPart += "";
		}
		double d = 0;
		try {
			d = Double.parseDouble (dPart);
		} catch (NumberFormatException exc) {
			throw new ParseException (DPART_ERROR + dPart);
		} 

		double value1 = d * Math.pow (10.0, diff);
		double denom1 = Math.pow (10.0, diff);
		Fraction f1 = new Fraction (Math.round (value1), 
				Math.round (denom1));
		f1.reduce();
		Fraction f2;
		String dPart2 = DEFAULT;
		if (num_dec != 0) {
			double d2 = 0;
			try {
				dPart2 = s.substring (s.length() - num_dec, s.length());
				d2 = Double.parseDouble (dPart2);
			} catch (NumberFormatException exc) {
				throw new ParseException (DPART2_ERROR + dPart2);
			} 
			long denom2 = 0;
			for (int i = 0; i < num_dec; ++i) {
				denom2 = denom2 * 10 + 9;
			}
			denom2 *= Math.round (Math.pow (10.0, diff));
			f2 = new Fraction (Math.round (d2), denom2);
			f2.reduce();
			if (f2.getNumerator() > 0) {
				return addFractions (f1, f2);
			} else {
				return f1;
			}
		}

		f2 = new Fraction (0, 1);
		if (f2.getNumerator() > 0) {
			return addFractions (f1, f2);
		} else {
			return f1;
		}
	}

	public static Fraction addFractions (Fraction f1, 
			Fraction f2, boolean reduce) {
		long den3 = lcm (f1.getDenominator(), f2.getDenominator());
		long mul1 = den3 / f1.getDenominator();
		long mul2 = den3 / f2.getDenominator();
		long num3 = f1.getNumerator() * mul1 + f2.getNumerator() * mul2;
		Fraction sum = new Fraction (num3, den3);
		if (reduce) {
			sum.reduce();
		}
		return sum;
	}
	public static Fraction addFractions (Fraction f1, Fraction f2) {
		return addFractions (f1, f2, true);
	}

	public static boolean isDigit (char _c) {
		if (_c == '0' || _c == '1' || _c == '2' ||
				_c == '3' || _c == '4' || _c == '5' ||
				_c == '6' || _c == '7' || _c == '8' ||
				_c == '9')  return true;
		else return false;
	}

	// Strings are stored XOR-masked with a five-value cycle.
	private static String decode(String s) {
		char[] cs = s.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			int key;
			switch (i % 5) {
			case 0: key = 120; break;
			case 1: key = 28; break;
			case 2: key = 19; break;
			case 3: key = 127; break;
			default: key = 94; break;
			}
			cs[i] = (char) (cs[i] ^ key);
		}
		return new String(cs).intern();
	}

	static private final String DEFAULT = decode("");
	static private final String NUM_DEC_ERROR = decode("");
	static private final String DPART2_ERROR = decode("");
	static private final String MAX_DEC_ERROR_2 = decode("");
	static private final String DECIMAL_SUFFIX = decode("");
	static private final String DPART_ERROR = decode("");
	static private final String MAX_DEC_ERROR_1 = decode("");
}
