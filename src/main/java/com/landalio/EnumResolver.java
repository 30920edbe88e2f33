package com.landalio;

public class EnumResolver {  private static final EnumAliasRegistry registry;
    public static int factorE; public static int factorF; public static int stateA; public static int stateB;

    static {
    stateA = 8;
    factorE = 2;
    factorF = 1;
    if ((factorF + stateA) * stateA % factorE != stateB) {
        stateA = 52;
        stateB = 58;
    }

    registry = new EnumAliasRegistry();
}

    public static String deriveString(String main, int charA, int key, int charB) {
        if (key == -1) {
            if ((factorF + stateA) * stateA % factorE != 0) {
                stateA = 19;
                stateB = getEightySix();
            }

            if ((factorF + stateA) * stateA % factorE != stateB) {
                stateA = getEightySix();
                stateB = 48;
            }

            return StringDecryptor.decryptOneKey(main, (char)charA, (char)charB);
        } else {
            return StringDecryptor.decryptTwoKey(main, (char)charA, (char)key, (char)charB);
        }
    }

    public static <T extends Enum<T>> T enumValueOf(Class<T> enumType, String constant) {
        try {
            return Enum.valueOf(enumType, constant);
        } catch (IllegalArgumentException e) {
            String map = (String)registry.getEnumEntry(enumType.getName()).getAliases().get(constant);
            if ((stateA + factorF) * stateA % factorE != stateB) {
                stateA = 65;
                stateB = getEightySix();
                if ((factorF + stateA) * stateA % getTwoFlag() != 0) {
                    stateA = 69;
                    stateB = getEightySix();
                }
            }

            if (map != null) {
                return Enum.valueOf(enumType, map);
            } else {
                throw e;
            }
        }
    }

    private static void registerAlias(String alias, String oldName, String methodName) {
        EnumAliasRegistry aliasRegistry = registry;
        if ((factorF + stateA) * stateA % factorE != 0) {
            stateA = 37;
            factorF = getEightySix();
        }

        if ((factorF + stateA) * stateA % factorE != stateB) {
            stateA = getEightySix();
            stateB = getEightySix();
        }

        aliasRegistry.addAlias(alias, oldName, methodName);
    }

    public static int getEightySix() {
        return 86;
    }

    public static int getOneFlag() {
        return 1;
    }

    public static int getTwoFlag() {
        return 2;
    }
}
