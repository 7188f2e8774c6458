import java.util.Random;

public class PseudoRandom {
	double unit, unitSquared, unitCubed, unitFourth, modulus;
	int[] seed, state, multiplier;
	static double sharedUnit, sharedUnitSquared, sharedUnitCubed, 
		sharedUnitFourth, sharedModulus;
	static int[] sharedState, sharedMultiplier, sharedSeed;
	static {
		sharedSeed = new int[5];
		sharedSeed[0] = sharedSeed[1] = sharedSeed[2] = sharedSeed[3] = 0;
		sharedSeed[4] = 1;
		sharedState = new int[5];
		sharedMultiplier = new int[5];
	}
	
	public PseudoRandom() {

		seed = new int[5];
		seed[0] = seed[1] = seed[2] = seed[3] = 0;
		seed[4] = 1;
		state = new int[5];
		multiplier = new int[5];
		
		long now = System.currentTimeMillis();
		while (System.currentTimeMillis() - now < 10);
		
		Random rand = new Random();

		int[] seeder = new int[4];
		
		for (int i = 0; i < 4; ++i) {
			seeder[i] = rand.nextInt();
			while (Math.abs(seeder[i]) > 10000) {
				seeder[i] /= 10;
			}
		}

	  seed(Math.abs(seeder[0]), Math.abs(seeder[1]), Math.abs(seeder[2]), 
		Math.abs(seeder[3]));
	  seedShared(Math.abs(seeder[0]), Math.abs(seeder[1]), Math.abs(seeder[2]), 
		Math.abs(seeder[3]));
	}

  static public void seedShared(int a, int b, int c, int d) {
	
    sharedSeed[1]	= a;
    sharedSeed[2]	= b;
    sharedSeed[3]	= c;
    sharedSeed[4]	= d;

    sharedMultiplier[1]	= 502;
    sharedMultiplier[2]	= 1521;
    sharedMultiplier[3]	= 4071;
    sharedMultiplier[4]	= 2107;

    sharedState[1] = 0;
    sharedState[2] = 0;
    sharedState[3] = 0;
    sharedState[4] = 1;
    
    sharedModulus = Math.pow(2, 12.0);
    sharedUnit = Math.pow(2, -12.0);
    sharedUnitSquared = sharedUnit * sharedUnit;
    sharedUnitCubed = sharedUnit * sharedUnitSquared;
    sharedUnitFourth = sharedUnit * sharedUnitCubed;

    for (int i = 1; i <= 4; ++i) {
      sharedState[i]	= sharedSeed[i];
    }

    sharedState[4] = 2 * (sharedState[4] / 2) + 1;
  }
  
  public void seed(int a, int b, int c, int d) {
    seed[1]	= a;
    seed[2]	= b;
    seed[3]	= c;

    d = 2 * d + 1;
    while (d >= 10000) {
      d -= 500;
    }

    seed[4] = d;

    multiplier[1]	= 502;
    multiplier[2]	= 1521;
    multiplier[3]	= 4071;
    multiplier[4]	= 2107;

    state[1] = 0;
    state[2] = 0;
    state[3] = 0;
    state[4] = 1;
    
    modulus = Math.pow(2, 12.0);
    unit = Math.pow(2, -12.0);
    unitSquared = unit * unit;
    unitCubed = unit * unitSquared;
    unitFourth = unit * unitCubed;

    for (int i = 1; i <= 4; ++i) {
      state[i]	= seed[i];
    }

    state[4] = 2 * (state[4] / 2) + 1;
  }

  public int nextIndex (int range) {
    return (int) (nextDouble() * range);
  }

  public int nextInRange (int a, int b) {
    if (a == b) return a;

    return a + nextIndex(b - a + 1);
  }

  public double nextDouble () {

	 int[] newState = new int[5];
    
	 newState[1] = state[4] * multiplier[1] + state[3] * multiplier[2] +
			state[2] * multiplier[3] + state[1] * multiplier[4];

    newState[2] = state[4] * multiplier[2] + state[3] * multiplier[3] +
		  state[2] * multiplier[4];

    newState[3] = state[4] * multiplier[3] + state[3] * multiplier[4];

    newState[4] = state[4] * multiplier[4];
		  
    state[4] = newState[4] % (int) modulus;
    newState[3] += (int) (newState[4] / modulus);

    state[3] = newState[3] % (int) modulus;
    newState[2] += (int) (newState[3] / modulus);
    
    state[2] = newState[2] % (int) modulus;
    state[1] = (int) (newState[1] + newState[2] / modulus) % (int) modulus;

    double val = unit * state[1] + unitSquared * state[2] +
      unitCubed * state[3] + unitFourth * state[4];
    
    return val;
  }
}
