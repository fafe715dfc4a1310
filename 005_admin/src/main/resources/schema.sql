CREATE TABLE IF NOT EXISTS admin_account (
    id BIGINT NOT NULL PRIMARY KEY,
    username VARCHAR(64) NOT NULL,
    password VARCHAR(128) NOT NULL,
    name VARCHAR(64),
    mobile VARCHAR(32),
    remark VARCHAR(255),
    status VARCHAR(32) NOT NULL,
    version INT NOT NULL,
    created_time DATETIME NOT NULL,
    updated_time DATETIME NOT NULL,
    UNIQUE KEY uk_admin_account_username (username)
);

CREATE TABLE IF NOT EXISTS admin_role (
    id BIGINT NOT NULL PRIMARY KEY,
    name VARCHAR(64) NOT NULL,
    remark VARCHAR(255),
    version INT NOT NULL,
    created_time DATETIME NOT NULL,
    updated_time DATETIME NOT NULL
);

CREATE TABLE IF NOT EXISTS admin_account_role (
    id BIGINT NOT NULL PRIMARY KEY,
    account_id BIGINT NOT NULL,
    role_id BIGINT NOT NULL,
    version INT NOT NULL,
    created_time DATETIME NOT NULL,
    updated_time DATETIME NOT NULL
);

CREATE TABLE IF NOT EXISTS admin_role_authority (
    id BIGINT NOT NULL PRIMARY KEY,
    role_id BIGINT NOT NULL,
    authority_code VARCHAR(64) NOT NULL,
    version INT NOT NULL,
    created_time DATETIME NOT NULL,
    updated_time DATETIME NOT NULL
);
